/*
 * Builds a navigation screen that returns a bare androidx Fragment with no arguments, so it shows
 * no view of its own.
 */
package com.evvelio.games_section.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class OneXGamesPromoScreen : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return Fragment()
    }
}
