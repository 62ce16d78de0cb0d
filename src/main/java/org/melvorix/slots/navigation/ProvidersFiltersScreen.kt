/*
 * Navigation screen that builds a ProvidersFilterFragment for one category and replaces the
 * container's current fragment with it.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.ProvidersFilterFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class ProvidersFiltersScreen(private val categoryId: Long) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return ProvidersFilterFragment().apply {
            // The category id is stored in the fragment's partitionId property.
            this.partitionId = categoryId
        }
    }

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = super.screenKey

}
