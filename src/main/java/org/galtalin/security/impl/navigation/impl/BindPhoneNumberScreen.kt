/*
 * Builds a parcelizable navigation screen that opens BindPhoneNumberFragment and hands it the
 * Identifiable given at construction through confirmTypeKey.
 */
package org.galtalin.security.impl.navigation.impl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.BindPhoneNumberFragment
import app.core.Identifiable
import app.core.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.parcelize.Parcelize
import org.galtalin.security.api.navigation.SecurityNavigationScreen

@Parcelize
internal class BindPhoneNumberScreen(private val params: Identifiable) : FragmentScreen, SecurityNavigationScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return BindPhoneNumberFragment().apply {
            confirmTypeKey = params
        }
    }

    override val clearContainer: Boolean get() = true

    override val screenKey: String get() = ScreenKeys.keyOf(this)
}
