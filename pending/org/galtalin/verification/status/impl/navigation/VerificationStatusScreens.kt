/*
 * Defines two navigation screens for verification status fragments. Each builds a new fragment and
 * sets one property on it before returning it, takes its key from ScreenKeys for the instance and
 * reports clearContainer as true. The additional-status screen passes its tabIndex along, while
 * the plain one fixes isEndShown to false.
 */
package org.galtalin.verification.status.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.AdditionalVerificationStatusFragment
import app.core.ScreenKeys
import app.core.VerificationStatusFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class VerificationStatusScreens {
    /**
     * @param tabIndex initial value for [AdditionalVerificationStatusFragment.verificationTypeValue]
     */
    class AdditionalVerificationStatusFragmentScreen(
        val tabIndex: Int
    ) : FragmentScreen {
        override val screenKey: String
            get() = ScreenKeys.screenKeyOf(this)

        override fun createFragment(factory: FragmentFactory): Fragment {
            return AdditionalVerificationStatusFragment().apply {
                verificationTypeValue = tabIndex
            }
        }

        override val clearContainer: Boolean
            get() = true
    }

    class VerificationStatusFragmentScreen : FragmentScreen {
        override val screenKey: String
            get() = ScreenKeys.screenKeyOf(this)

        override fun createFragment(factory: FragmentFactory): Fragment {
            return VerificationStatusFragment().apply {
                // Fixed at false for every fragment this screen creates; the screen takes no
                // parameter to change it.
                isEndShown = false
            }
        }

        override val clearContainer: Boolean
            get() = true
    }
}
