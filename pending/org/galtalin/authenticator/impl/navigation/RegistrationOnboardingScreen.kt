/*
 * Navigation screen that opens ComposeHostFragment2 with the showOnboarding flag. The flag is
 * written through the boolean delegate descriptor at index 1, and the screen replaces the
 * container's content.
 */
package org.galtalin.authenticator.impl.navigation

import app.core.ComposeHostFragment2
import androidx.fragment.app.FragmentFactory
import app.core.ScreenKeys
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class RegistrationOnboardingScreen(private val showOnboarding: Boolean) : FragmentScreen {

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override fun createFragment(factory: FragmentFactory): Fragment {
        return ComposeHostFragment2().apply {
            showOnboardingDelegate.setBoolean(this, ComposeHostFragment2.PROPERTY_DELEGATES[1], showOnboarding)
        }
    }

    override val clearContainer: Boolean
        get() = true
}
