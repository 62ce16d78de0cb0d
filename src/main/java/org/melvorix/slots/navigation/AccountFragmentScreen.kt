package org.melvorix.slots.navigation

import app.core.RulesFragment2
import app.core.ScreenKeys
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * isEnabled is copied onto the fragment's openRules when the fragment is created, not
 * read again afterwards.
 */
class AccountFragmentScreen(private val isEnabled: Boolean) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return RulesFragment2().also {
            it.openRules = isEnabled
        }
    }

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override val clearContainer: Boolean
        get() = true
}
