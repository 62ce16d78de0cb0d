/*
 * Builds a navigation screen that opens ChangePasswordFragment and hands it the NavigationEnum
 * given at construction through navigationDelegate.
 */
package org.galtalin.security.impl.navigation.impl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.ChangePasswordFragment
import app.core.NavigationEnum
import app.core.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen

internal class PasswordChangeFragmentScreen(
    private val navigation: NavigationEnum,
) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        // A fresh fragment is built directly on each call, so the factory argument is not
        // consulted.
        return ChangePasswordFragment().apply {
            navigationDelegate = navigation
        }
    }

    override val clearContainer: Boolean get() = true

    override val screenKey: String get() = ScreenKeys.keyOf(this)
}
