/*
 * Describes the bonus destination for Cicerone navigation: each createFragment call builds a new
 * BonusFragment, and because clearContainer is true, the navigator replaces the container's
 * contents rather than stacking on top.
 */
package org.melvorix.slots.navigation

import app.core.BonusFragment
import app.core.ScreenKeys
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class BonusFragmentScreen : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return BonusFragment()
    }

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override val clearContainer: Boolean
        get() = true
}
