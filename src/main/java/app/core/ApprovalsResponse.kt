package app.core

import kotlinx.serialization.Serializable

/** Login attempts waiting for the user's approval. */
@Serializable
data class ApprovalsResponse(val items: List<Approval>? = null)
