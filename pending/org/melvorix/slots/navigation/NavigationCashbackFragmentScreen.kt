/*
 * Navigation screen that returns a fresh NavigationCashbackFragment with nothing set on it; it
 * clears the container and keeps the default screen key.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.NavigationCashbackFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class NavigationCashbackFragmentScreen : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return NavigationCashbackFragment()
    }

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = super.screenKey

}
