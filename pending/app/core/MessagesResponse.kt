/*
 * Serializable payload of optional message and user lists, null when absent.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class MessagesResponse(
    val messages: List<Message?>? = null,
    val users: List<User?>? = null,
)
