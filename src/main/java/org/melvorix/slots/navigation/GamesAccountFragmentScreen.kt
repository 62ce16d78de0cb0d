/*
 * Navigation screen that opens a RulesFragment2 with openRules set to false, so the same fragment
 * class is reached in that mode, replacing the container's content.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.RulesFragment2
import com.github.terrakok.cicerone.androidx.FragmentScreen

class GamesAccountFragmentScreen : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return RulesFragment2().apply {
            openRules = false
        }
    }

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = super.screenKey
}
