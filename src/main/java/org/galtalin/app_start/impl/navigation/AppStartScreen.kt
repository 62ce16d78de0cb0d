/*
 * Navigation screen for app start. It builds a fresh AppStartFragment with no arguments, takes its
 * key from ScreenKeys.keyOf and replaces the container's content.
 */
package org.galtalin.app_start.impl.navigation

import app.core.AppStartFragment
import androidx.fragment.app.FragmentFactory
import app.core.ScreenKeys
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class AppStartScreen : FragmentScreen {
    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override fun createFragment(factory: FragmentFactory): Fragment = AppStartFragment()

    override val clearContainer: Boolean
        get() = true
}
