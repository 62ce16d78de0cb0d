/*
 * Groups two Cicerone screens for profile flows. Both replace the container's content and take
 * their keys from ScreenKeys.keyFor; one opens ProfileFragment and the other opens
 * ProfileEditFragment.
 */
package org.galtalin.personal.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.ProfileFragment
import app.core.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.galtalin.personal.impl.presentation.edit.ProfileEditFragment

class PersonalScreen {
    /**
     * As a class, each navigation call builds a new screen instance, while the fragment itself
     * carries no arguments.
     */
    class PersonalDataScreen : FragmentScreen {
        override val clearContainer: Boolean = true
        override val screenKey: String
            get() = ScreenKeys.keyFor(this)


        override fun createFragment(factory: FragmentFactory): Fragment {
            return ProfileFragment()
        }
    }

    /**
     * As an object there is only one instance, and every navigation to it creates a new
     * ProfileEditFragment.
     */
    object EditProfileScreen : FragmentScreen {
        override val clearContainer: Boolean = true
        override val screenKey: String
            get() = ScreenKeys.keyFor(this)


        override fun createFragment(factory: FragmentFactory): Fragment {
            return ProfileEditFragment()
        }
    }
}
