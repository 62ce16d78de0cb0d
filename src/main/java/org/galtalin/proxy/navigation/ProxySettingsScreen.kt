/*
 * Cicerone screen that builds a fresh ProxySettingsFragment on each createFragment call.
 */
package org.galtalin.proxy.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.ProxySettingsFragment
import app.core.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen

class ProxySettingsScreen : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return ProxySettingsFragment()
    }

    override val screenKey: String
        get() = ScreenKeys.keyFor(this)

    /**
     * True tells Cicerone to replace the container's current fragment rather than add this one
     * over it.
     */
    override val clearContainer: Boolean
        get() = true
}
