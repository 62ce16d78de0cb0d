/*
 * Describes the game categories destination: createFragment returns a new GameCategoriesFragment
 * on every call, and the navigator replaces the container's content with it because clearContainer
 * is true.
 */
package org.melvorix.slots.navigation

import app.core.GameCategoriesFragment
import app.core.ScreenKeys
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class GameCategoriesFragmentScreen : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return GameCategoriesFragment()
    }

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override val clearContainer: Boolean
        get() = true
}
