package app.core

import kotlinx.serialization.Serializable

/** The e-mail to bind; a code is sent to it. */
@Serializable
data class ActivateEmailRequest(val email: String)
