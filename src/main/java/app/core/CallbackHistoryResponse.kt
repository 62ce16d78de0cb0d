package app.core

import kotlinx.serialization.Serializable

/** One call-back request the player ordered: the number to call, the comment, when (seconds). */
@Serializable
data class CallbackHistoryResponse(
    val id: Long? = null,
    val phone: String? = null,
    val comment: String? = null,
    val date: Long? = null,
)
