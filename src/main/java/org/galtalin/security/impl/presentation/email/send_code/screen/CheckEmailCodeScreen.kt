package org.galtalin.security.impl.presentation.email.send_code.screen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.CheckEmailFragment
import app.core.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.galtalin.security.impl.presentation.email.send_code.model.CheckEmailScreenParams

/** Opens the e-mail code check, [CheckEmailFragment], for [params] (written from its callers; no file holds it). */
class CheckEmailCodeScreen(private val params: CheckEmailScreenParams) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment =
        CheckEmailFragment().also { it.screenParams = params }

    override val screenKey: String get() = ScreenKeys.keyOf(this)
}
