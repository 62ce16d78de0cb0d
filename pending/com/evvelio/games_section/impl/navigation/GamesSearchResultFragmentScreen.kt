/*
 * Builds the navigation screen for game search results: a new GamesSearchFragment whose arguments
 * Bundle holds category ID 0 under BUNDLE_CATEGORY_ID.
 */
package com.evvelio.games_section.impl.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.GamesSearchFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class GamesSearchResultFragmentScreen : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = GamesSearchFragment().apply {
        arguments = Bundle().apply {
            putInt("BUNDLE_CATEGORY_ID", 0)
        }
    }
}
