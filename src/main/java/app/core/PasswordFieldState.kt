package app.core

/** The password field's text. */
data class PasswordFieldState(val value: String)
