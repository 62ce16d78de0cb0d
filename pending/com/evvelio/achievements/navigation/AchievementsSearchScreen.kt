/*
 * A navigation screen that builds an AchievementsFragment carrying a search query and an optional
 * filter, returns true from d, and is keyed by ScreenKeys.
 */
package com.evvelio.achievements.navigation

import androidx.fragment.app.Fragment
import app.core.AchievementsFragment
import androidx.fragment.app.FragmentFactory
import app.core.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen

class AchievementsSearchScreen(val query: String, val filter: String?) : FragmentScreen {

    override fun c(factory: FragmentFactory): Fragment {
        return AchievementsFragment().apply {
            searchQueryArgument = query
            // The filter may be null, and that null is passed straight into originScreenArgument.
            originScreenArgument = filter
        }
    }

    override fun d(): Boolean {
        return true
    }

    override fun g(): String {
        return ScreenKeys.keyOf(this)
    }
}
