/*
 * Describes the cashback destination: the navigator calls createFragment to get a fresh
 * NavigationCashbackFragment, tags it with the key from ScreenKeys.keyOf, and replaces whatever
 * the container held, since clearContainer is true.
 */
package org.melvorix.slots.navigation

import app.core.NavigationCashbackFragment
import app.core.ScreenKeys
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class CashbackFragmentScreen : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return NavigationCashbackFragment()
    }

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override val clearContainer: Boolean
        get() = true
}
