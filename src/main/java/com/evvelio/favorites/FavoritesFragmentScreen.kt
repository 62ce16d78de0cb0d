/*
 * A Cicerone screen that creates a new NavigationFragment on each navigation and does not use the
 * factory it is given.
 */
package com.evvelio.favorites

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.NavigationFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class FavoritesFragmentScreen: FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment = NavigationFragment()
}
