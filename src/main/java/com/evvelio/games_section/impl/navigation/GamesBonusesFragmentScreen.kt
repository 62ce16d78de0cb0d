/*
 * Builds the navigation screen for a new OneXGamesBonusesFragment, with its sourceScreen set to
 * TabType.GAMES.
 */
package com.evvelio.games_section.impl.navigation

import androidx.fragment.app.FragmentFactory
import app.core.OneXGamesBonusesFragment
import app.core.TabType
import com.github.terrakok.cicerone.androidx.FragmentScreen

class GamesBonusesFragmentScreen : FragmentScreen {
    override fun createFragment(factory: FragmentFactory) = OneXGamesBonusesFragment().apply {
        sourceScreen = TabType.GAMES
    }
}
