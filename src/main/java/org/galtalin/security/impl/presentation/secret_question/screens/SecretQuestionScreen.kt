/*
 * Wraps SecretQuestionFragment.create() as a Cicerone FragmentScreen whose key is derived by
 * ScreenKeys.keyOf from this instance.
 */
package org.galtalin.security.impl.presentation.secret_question.screens

import androidx.fragment.app.FragmentFactory
import app.core.ScreenKeys
import app.core.SecretQuestionFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class SecretQuestionScreen(
) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory) = SecretQuestionFragment.create()
    override val screenKey: String
        get() = ScreenKeys.keyOf(this)
}
