/*
 * Holds the navigation screen that opens a new BaseVerificationFragment, keyed by ScreenKeys for
 * the screen instance and reporting clearContainer as true.
 */
package org.galtalin.verification.base.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.BaseVerificationFragment
import app.core.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen

class BaseVerificationScreens {
    class BaseVerificationFragmentScreen : FragmentScreen {
        override val screenKey: String
            get() = ScreenKeys.screenKeyOf(this)

        override fun createFragment(factory: FragmentFactory): Fragment {
            // A fresh fragment on each call, with no arguments set.
            return BaseVerificationFragment()
        }

        override val clearContainer: Boolean
            get() = true
    }
}
