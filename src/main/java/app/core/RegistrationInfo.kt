package app.core

import kotlinx.serialization.Serializable

/** A device registered as the user's authenticator. */
@Serializable
data class RegistrationInfo(val guid: String? = null, val deviceName: String? = null, val date: Long? = null)
