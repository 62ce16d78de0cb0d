/*
 * Builds a navigation screen for ConfirmTwoFactorAuthFragment that takes no input and tags the
 * fragment with a fixed result key.
 */
package org.galtalin.security.impl.navigation.impl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.ConfirmTwoFactorAuthFragment
import app.core.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen

internal class TwoFactorAuthFragmentScreen : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return ConfirmTwoFactorAuthFragment().apply {
            // Every instance sets this same literal, so any code that reads the result has to use
            // the identical string.
            resultKey = "OTP_CONFIRMATION_RESULT_KEY"
        }
    }

    override val clearContainer: Boolean get() = true

    override val screenKey: String get() = ScreenKeys.keyOf(this)
}
