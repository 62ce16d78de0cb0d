/*
 * Holds the password and its confirmation, both starting empty.
 */
package app.core

data class PasswordsState(
    val password: String = "",
    val confirmPassword: String = "",
)
