/*
 * Navigation screen that opens AuthenticatorComposeFragment2 in PUSH launch mode with the given
 * text and screen config, replacing the container's content.
 */
package org.galtalin.authenticator.impl.navigation

import app.core.AuthenticatorComposeFragment2
import app.core.AuthenticatorLaunchMode
import androidx.fragment.app.FragmentFactory
import app.core.ScreenConfig
import app.core.ScreenKeys
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class AuthenticatorScreen(
    private val text: String,
    private val screenConfig: ScreenConfig,
) : FragmentScreen {

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override fun createFragment(factory: FragmentFactory): Fragment {
        return AuthenticatorComposeFragment2().apply {
            // Each setter is given the fragment and the descriptor at a fixed index: 3 for launch
            // mode, 1 for text and 2 for screen config. These indexes must stay in step with the
            // fragment's delegate list.
            val properties = AuthenticatorComposeFragment2.PROPERTY_DELEGATES
            launchModeDelegate.setValue(this, properties[3], AuthenticatorLaunchMode.PUSH)
            textDelegate.setString(this, properties[1], text)
            screenConfigDelegate.setValue(this, properties[2], screenConfig)
        }
    }

    override val clearContainer: Boolean
        get() = true
}
