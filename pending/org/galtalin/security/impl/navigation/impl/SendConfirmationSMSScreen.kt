/*
 * Builds a navigation screen that opens SendConfirmSmsFragment carrying the given SmsSendData;
 * being parcelized, the screen stores only params when it is written to a Parcel.
 */
package org.galtalin.security.impl.navigation.impl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.ScreenKeys
import app.core.SendConfirmSmsFragment
import app.core.SmsSendData
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.parcelize.Parcelize
import org.galtalin.security.api.navigation.SecurityNavigationScreen

@Parcelize
internal class SendConfirmationSMSScreen(private val params: SmsSendData) : FragmentScreen, SecurityNavigationScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return SendConfirmSmsFragment().apply {
            typeArgument = params
        }
    }

    /**
     * True makes the router replace the fragment already in the container instead of adding this
     * one above it.
     */
    override val clearContainer: Boolean get() = true

    override val screenKey: String get() = ScreenKeys.keyOf(this)
}
