package app.core

import kotlinx.serialization.Serializable

/** Confirms the unregistration [unregistrationGuid] with its signed secret. */
@Serializable
data class UnregisterVerifyRequest(val unregistrationGuid: String, val signedSecret: String)
