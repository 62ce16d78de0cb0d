/*
 * Navigation screen that builds a NavigationGamesFragment and sets which StartScreen it opens on
 * from the constructor value. It clears the container and uses the default screen key.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.melvorix.slots.presentation.games.NavigationGamesFragment

class NavigationGamesFragmentScreen(private val startScreen: NavigationGamesFragment.StartScreen) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return NavigationGamesFragment().apply {
            // The qualified this is needed because inside apply a bare startScreen refers to the
            // fragment's own property.
            this.startScreen = this@NavigationGamesFragmentScreen.startScreen
        }
    }

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = super.screenKey
}
