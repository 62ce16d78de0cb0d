package app.core

import kotlinx.serialization.Serializable

/** A registered account: its id (the login) and password, as the success screen shows them. */
@Serializable
data class RegistrationResult(val userId: Long = 0, val password: String = "")
