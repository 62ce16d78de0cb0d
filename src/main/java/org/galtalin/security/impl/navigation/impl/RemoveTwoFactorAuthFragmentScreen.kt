/*
 * Builds a navigation screen that opens RemoveTwoFactorAuthFragment and copies the remove flag
 * given at construction onto it.
 */
package org.galtalin.security.impl.navigation.impl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.RemoveTwoFactorAuthFragment
import app.core.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen

internal class RemoveTwoFactorAuthFragmentScreen(private val remove: Boolean) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return RemoveTwoFactorAuthFragment().apply {
            // The label is needed because inside apply a bare remove resolves to the fragment's
            // own property, which would then be assigned to itself.
            this.remove = this@RemoveTwoFactorAuthFragmentScreen.remove
        }
    }

    override val clearContainer: Boolean get() = true

    override val screenKey: String get() = ScreenKeys.keyOf(this)
}
