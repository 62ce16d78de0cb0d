/*
 * Maps a user JSON object with required string id and email fields.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class DiscordUserResponse(
    val id: String,
    val email: String,
)
