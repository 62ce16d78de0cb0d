package app.core

import kotlinx.serialization.Serializable

/** Unregisters every authenticator of the user. */
@Serializable
data class UnregisterAllRequest(val appGuid: String, val all: Boolean = true)
