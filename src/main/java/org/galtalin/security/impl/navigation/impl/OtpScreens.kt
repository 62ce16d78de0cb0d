package org.galtalin.security.impl.navigation.impl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.ScreenKeys
import app.core.TwoFactorAuthFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * OTP screens provider
 *
 * Provides OTP-related screen implementations for navigation.
 */
internal class OtpScreens {
    /**
     * Add two-factor authentication screen
     *
     * Screen for adding two-factor authentication.
     */
    class AddTwoFactoryAuthenticationScreen : FragmentScreen {

        /**
         * Each call returns a new fragment carrying the fixed result key.
         */
        override fun createFragment(factory: FragmentFactory): Fragment {
            return TwoFactorAuthFragment().apply {
                // The fragment reports its reset result under this key, so any listener must use
                // the same literal.
                resetHashResultKey = "RESET_HASH_SECRET_KEY"
            }
        }

        override val clearContainer: Boolean get() = true

        /**
         * The key is derived from this instance through ScreenKeys.
         */
        override val screenKey: String get() = ScreenKeys.keyOf(this)
    }
}
