package org.galtalin.security.impl.presentation.password.change.input_password

/** One-off events of the password change screens (the fragment shows each). */
sealed interface ChangePasswordEvent

/** The session's token expired: the dialog's confirmation closes the screen. */
data class ExpiredTokenEvent(val message: String) : ChangePasswordEvent

/** The server refused the request with [message]. */
data class ErrorMessageEvent(val message: String) : ChangePasswordEvent

/** The request did not reach the server. */
object RequestErrorEvent : ChangePasswordEvent

object CloseScreenEvent : ChangePasswordEvent
