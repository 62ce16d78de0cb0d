package app.core

import kotlinx.serialization.Serializable

/** The answer of a registration that makes the account's credentials itself (one-click and the like). */
@Serializable
class ResponseBody2(val payload: RegistrationResult? = null)
