/*
 * Describes the main destination: the navigator gets a new MainFragment from createFragment, keys
 * it with ScreenKeys.keyOf, and replaces the container's contents because clearContainer is true.
 */
package org.melvorix.slots.navigation

import app.core.MainFragment
import app.core.ScreenKeys
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class MainScreen : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return MainFragment()
    }

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override val clearContainer: Boolean
        get() = true
}
