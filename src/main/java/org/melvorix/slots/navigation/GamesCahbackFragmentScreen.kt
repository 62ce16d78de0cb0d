/*
 * Navigation screen that returns a new CashbackGamesFragment with no arguments; it clears the
 * container and keeps the default screen key.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.CashbackGamesFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class GamesCahbackFragmentScreen : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return CashbackGamesFragment()
    }

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = super.screenKey

}
