package app.core

import kotlinx.serialization.Serializable

/** The device's push token and app version for the user. */
@Serializable
data class UpdateUserDataRequest(val pushToken: String? = null, val appVersion: String? = null)
