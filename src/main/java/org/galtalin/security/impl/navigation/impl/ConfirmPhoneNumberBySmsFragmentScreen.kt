/*
 * Builds a navigation screen that opens CheckSmsCodeFragment with the ConfirmSmsParams given at
 * construction, which are set through typeArgumentKey.
 */
package org.galtalin.security.impl.navigation.impl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.CheckSmsCodeFragment
import app.core.ConfirmSmsParams
import app.core.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen

internal class ConfirmPhoneNumberBySmsFragmentScreen(private val params: ConfirmSmsParams) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return CheckSmsCodeFragment().apply { typeArgumentKey = params }
    }

    /**
     * True means the new fragment replaces whatever is in the container rather than being added
     * above it.
     */
    override val clearContainer: Boolean get() = true

    override val screenKey: String get() = ScreenKeys.keyOf(this)
}
