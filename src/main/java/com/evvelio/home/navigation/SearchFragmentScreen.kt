/*
 * Builds a navigation screen that creates a new SearchFragment with no arguments on each call and
 * ignores the factory.
 */
package com.evvelio.home.navigation

import androidx.fragment.app.FragmentFactory
import app.core.SearchFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class SearchFragmentScreen : FragmentScreen {
    override fun createFragment(factory: FragmentFactory) = SearchFragment()
}
