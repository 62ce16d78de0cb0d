/*
 * Serializable result row with player id, own-row flag, place and points, all nullable.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class ResultItemResponse(
        val gamerId: String? = null,
        val isMe: Boolean? = null,
        val place: Int? = null,
        val point: Int? = null
) {
    companion object
}
