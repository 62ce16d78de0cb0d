package app.core

import kotlinx.serialization.Serializable

/** Approves a login attempt with the signed [signedCode]. */
@Serializable
data class ApprovalConfirmRequest(val signedCode: String)
