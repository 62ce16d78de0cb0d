/*
 * Navigation screen that shows ComposeFragment2 with the failure message. The message is written
 * through the delegate descriptor at index 1, and the screen replaces the container's content.
 */
package org.galtalin.authenticator.impl.navigation

import app.core.ComposeFragment2
import androidx.fragment.app.FragmentFactory
import app.core.ScreenKeys
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class RegistrationFailScreen(private val message: String) : FragmentScreen {

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override fun createFragment(factory: FragmentFactory): Fragment {
        return ComposeFragment2().apply {
            messageDelegate.setString(this, ComposeFragment2.PROPERTY_DELEGATES[1], message)
        }
    }

    override val clearContainer: Boolean
        get() = true
}
