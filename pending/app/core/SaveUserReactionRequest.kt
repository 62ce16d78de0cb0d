/*
 * Serializable request body that pairs a task id with a reaction type.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class SaveUserReactionRequest(
    val taskId: String,
    val reaction: ReactionType
)
