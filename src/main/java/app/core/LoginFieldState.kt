package app.core

/** The login field's text. */
data class LoginFieldState(val value: String)
