package app.core

import kotlinx.serialization.Serializable

/** One personal message as the server sends it; absent fields stay null. */
@Serializable
data class MessageResponse(
    val id: Long? = null,
    val title: String? = null,
    val text: String? = null,
    val date: Long? = null,
    val isRead: Boolean? = null,
    val action: OpenBonusAction? = null,
)
