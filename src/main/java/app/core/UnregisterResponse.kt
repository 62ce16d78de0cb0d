package app.core

import kotlinx.serialization.Serializable

/** The pending unregistration to confirm. */
@Serializable
data class UnregisterResponse(val unregistrationGuid: String? = null, val secret: String? = null)
