package org.galtalin.security.impl.presentation.email.confirmation.screen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.ScreenKeys
import app.core.SendConfirmationEmailFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.galtalin.security.api.presentation.models.ConfirmSendEmailScreenParams

/** Opens [SendConfirmationEmailFragment] for [params] (written from its callers; no file holds it). */
class SendConfirmationEmailScreen(private val params: ConfirmSendEmailScreenParams) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment =
        SendConfirmationEmailFragment().also { it.confirmSendEmailScreenParams = params }

    override val screenKey: String get() = ScreenKeys.keyOf(this)
}
