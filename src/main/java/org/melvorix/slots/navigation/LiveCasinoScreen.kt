/*
 * Navigation screen that opens a new SlotsFragment with no arguments, replacing what the container
 * shows and keeping the default key.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.SlotsFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class LiveCasinoScreen : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return SlotsFragment()
    }

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = super.screenKey

}
