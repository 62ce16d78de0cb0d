/*
 * Cicerone screen that shows a new ChangeLoginFragment, replacing the container's current content,
 * and takes its key from ScreenKeys.keyFor.
 */
package org.galtalin.personal.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.ChangeLoginFragment
import app.core.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen

class ChangeLoginScreen : FragmentScreen {
    override val clearContainer: Boolean = true
    override val screenKey: String
        get() = ScreenKeys.keyFor(this)


    override fun createFragment(factory: FragmentFactory): Fragment {
        return ChangeLoginFragment()
    }
}
