/*
 * Navigation screen that opens a new JackpotCasinoFragment with no arguments, replacing the
 * container's current content and keeping the default screen key.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.JackpotCasinoFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class JackpotScreen : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return JackpotCasinoFragment()
    }

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = super.screenKey

}
