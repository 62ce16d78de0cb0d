/*
 * Serializable tracking reply whose fields are all nullable, so absent keys decode to null.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class TrackMessageResponse(
    val messageId: Int? = null,
    val userId: String? = null,
    val trackerType: String? = null,
    val createdAt: Long? = null
)
