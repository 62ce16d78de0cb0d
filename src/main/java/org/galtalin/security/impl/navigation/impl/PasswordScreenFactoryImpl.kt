package org.galtalin.security.impl.navigation.impl

import app.core.NavigationEnum
import app.core.PasswordScreenFactory
import com.github.terrakok.cicerone.Screen

/** The password change screens: the current-password screen, then the new-password one. */
class PasswordScreenFactoryImpl : PasswordScreenFactory {
    override fun getPasswordChangeFragment(navigation: NavigationEnum): Screen = PasswordChangeFragmentScreen(navigation)

    // The checked password reaches the new-password screen without requirements or source (a choice).
    override fun getChangePasswordScreen(password: String): Screen = ChangePasswordScreen(password, emptyList(), NavigationEnum.UNKNOWN)
}
