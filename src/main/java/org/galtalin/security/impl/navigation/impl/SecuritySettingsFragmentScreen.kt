/*
 * Builds a navigation screen that opens SecuritySectionFragment with no arguments and replaces the
 * container's current fragment; its screenKey comes from ScreenKeys.keyOf for this instance.
 */
package org.galtalin.security.impl.navigation.impl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.ScreenKeys
import app.core.SecuritySectionFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

internal class SecuritySettingsFragmentScreen : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return SecuritySectionFragment()
    }

    override val clearContainer: Boolean get() = true

    override val screenKey: String get() = ScreenKeys.keyOf(this)
}
