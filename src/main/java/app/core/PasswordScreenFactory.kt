package app.core

import com.github.terrakok.cicerone.Screen

/** Opens the new-password screen after the current [password] was checked. */
fun interface PasswordScreenFactory {
    fun getChangePasswordScreen(password: String): Screen
}
