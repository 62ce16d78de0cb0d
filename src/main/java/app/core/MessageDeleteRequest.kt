package app.core

import kotlinx.serialization.Serializable

/** The ids of the messages to delete. */
@Serializable
data class MessageDeleteRequest(val ids: List<Long>)
