/*
 * A navigation screen that creates a ComposeBalanceFragment, sets clearContainer to true, and is
 * keyed by ScreenKeys.
 */
package com.evvelio.achievements.navigation

import androidx.fragment.app.Fragment
import app.core.ComposeBalanceFragment
import androidx.fragment.app.FragmentFactory
import app.core.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen

class AchievementsScreen() : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return ComposeBalanceFragment()
    }

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)
}
