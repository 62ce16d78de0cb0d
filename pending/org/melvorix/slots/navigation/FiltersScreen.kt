/*
 * Navigation screen that builds a FiltersFragment and copies both the filter type and the category
 * id into it before returning. It clears the container and keeps the default screen key.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.FiltersFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class FiltersScreen(private val filterType: Int, private val categoryId: Long) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return FiltersFragment().apply {
            // Both values are set inside apply, so the fragment holds them before the navigator
            // attaches it.
            this.filterType = this@FiltersScreen.filterType
            this.categoryId = this@FiltersScreen.categoryId
        }
    }

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = super.screenKey

}
