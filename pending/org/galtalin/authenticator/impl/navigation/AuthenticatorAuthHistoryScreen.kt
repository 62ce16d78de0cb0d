/*
 * Navigation screen that opens an AuthenticatorComposeFragment with the given launch mode and
 * replaces the container's content.
 */
package org.galtalin.authenticator.impl.navigation

import app.core.AuthenticatorComposeFragment
import app.core.AuthenticatorLaunchMode
import androidx.fragment.app.FragmentFactory
import app.core.ScreenKeys
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class AuthenticatorAuthHistoryScreen(private val params: AuthenticatorLaunchMode) : FragmentScreen {

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override fun createFragment(factory: FragmentFactory): Fragment {
        return AuthenticatorComposeFragment().apply {
            // setValue receives the fragment, the property descriptor at index 0 of
            // PROPERTY_DELEGATES and the launch mode.
            launchModeDelegate.setValue(this, AuthenticatorComposeFragment.PROPERTY_DELEGATES[0], params)
        }
    }

    override val clearContainer: Boolean
        get() = true
}
