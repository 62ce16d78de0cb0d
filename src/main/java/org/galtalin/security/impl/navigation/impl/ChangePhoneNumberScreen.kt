/*
 * Builds a parcelizable navigation screen that opens ChangePhoneNumberFragment and passes it the
 * PhoneType given at construction through confirmTypeKey.
 */
package org.galtalin.security.impl.navigation.impl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.ChangePhoneNumberFragment
import app.core.PhoneType
import app.core.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.parcelize.Parcelize
import org.galtalin.security.api.navigation.SecurityNavigationScreen

@Parcelize
internal class ChangePhoneNumberScreen(private val params: PhoneType) : FragmentScreen, SecurityNavigationScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return ChangePhoneNumberFragment().apply {
            confirmTypeKey = params
        }
    }

    override val clearContainer: Boolean get() = true

    override val screenKey: String get() = ScreenKeys.keyOf(this)
}
