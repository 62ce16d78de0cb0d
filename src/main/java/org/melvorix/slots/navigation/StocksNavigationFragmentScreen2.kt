/*
 * Opens the stocks navigation screen: createFragment makes a new NavigationStocksFragment and sets
 * its selectedTabPreference to 1 before returning it, so every navigation here starts from that
 * value.
 */
package org.melvorix.slots.navigation

import app.core.NavigationStocksFragment
import app.core.ScreenKeys
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class StocksNavigationFragmentScreen2 : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return NavigationStocksFragment().apply {
            selectedTabPreference = 1
        }
    }

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override val clearContainer: Boolean
        get() = true
}
