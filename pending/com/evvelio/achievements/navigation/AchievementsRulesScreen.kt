/*
 * A navigation screen that always creates a new ComposeHostFragment3, returns true from d, and
 * takes its key from ScreenKeys for this instance.
 */
package com.evvelio.achievements.navigation

import androidx.fragment.app.Fragment
import app.core.ComposeHostFragment3
import androidx.fragment.app.FragmentFactory
import app.core.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen

class AchievementsRulesScreen() : FragmentScreen {

    override fun c(factory: FragmentFactory): Fragment {
        return ComposeHostFragment3()
    }

    override fun d(): Boolean {
        return true
    }

    override fun g(): String {
        return ScreenKeys.keyOf(this)
    }
}
