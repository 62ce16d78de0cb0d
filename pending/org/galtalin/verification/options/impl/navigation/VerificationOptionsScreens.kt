/*
 * Defines two navigation screens. One opens VerificationEmptyFragment with no arguments, and the
 * other opens VerificationOptionsFragment with its verificationTypeArg set from the screen's
 * tabIndex. Both take their key from ScreenKeys for the instance and report clearContainer as
 * true.
 */
package org.galtalin.verification.options.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.ScreenKeys
import app.core.VerificationEmptyFragment
import app.core.VerificationOptionsFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class VerificationOptionsScreens {
    class VerificationEmptyFragmentScreen : FragmentScreen {
        override val screenKey: String
            get() = ScreenKeys.screenKeyOf(this)

        override fun createFragment(factory: FragmentFactory): Fragment {
            return VerificationEmptyFragment()
        }

        override val clearContainer: Boolean
            get() = true
    }

    class VerificationOptionsFragmentScreen(val tabIndex: Int) : FragmentScreen {
        override val screenKey: String
            get() = ScreenKeys.screenKeyOf(this)

        override fun createFragment(factory: FragmentFactory): Fragment {
            return VerificationOptionsFragment().apply {
                // Set through apply on the new instance before it is returned, so the value is
                // already in place when the caller receives the fragment.
                verificationTypeArg = tabIndex
            }
        }

        override val clearContainer: Boolean
            get() = true
    }
}
