/*
 * Navigation screen that builds a CasinoSearchResultFragment for one category and replaces the
 * container's content with it.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.CasinoSearchResultFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class SearchScreen(private val categoryId: Long) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return CasinoSearchResultFragment().apply {
            // The category id is stored in the fragment's partitionId property.
            this.partitionId = categoryId
        }
    }

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = super.screenKey

}
