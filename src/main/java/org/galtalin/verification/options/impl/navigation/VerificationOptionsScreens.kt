package org.galtalin.verification.options.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.ScreenKeys
import app.core.VerificationOptionsFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * The built copy of the first-commit file (whole in `pending/`): its `VerificationEmptyFragmentScreen` waits for
 * `VerificationEmptyFragment`, which no file holds.
 */
class VerificationOptionsScreens {
    /**
     * tabIndex becomes the fragment's verificationType; the key still comes from ScreenKeys for
     * this instance.
     */
    class VerificationOptionsFragmentScreen(val tabIndex: Int) : FragmentScreen {
        override val screenKey: String
            get() = ScreenKeys.screenKeyOf(this)

        override fun createFragment(factory: FragmentFactory): Fragment {
            return VerificationOptionsFragment().apply {
                verificationType = tabIndex
            }
        }

        override val clearContainer: Boolean
            get() = true
    }
}
