/*
 * Navigation screen that opens a new SlotsFragment2 with no arguments, replacing the container's
 * content and keeping the default screen key.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.SlotsFragment2
import com.github.terrakok.cicerone.androidx.FragmentScreen

class SlotsScreen : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return SlotsFragment2()
    }

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = super.screenKey

}
