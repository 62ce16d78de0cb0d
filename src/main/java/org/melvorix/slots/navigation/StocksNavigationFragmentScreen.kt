/*
 * Navigation screen that builds a NavigationStocksFragment with its selected tab preset from the
 * constructor's index.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.NavigationStocksFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class StocksNavigationFragmentScreen(private val tabIndex: Int) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return NavigationStocksFragment().apply {
            // The index is passed on unchecked; staying in range is left to the fragment.
            selectedTabPreference = tabIndex
        }
    }

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = super.screenKey

}
