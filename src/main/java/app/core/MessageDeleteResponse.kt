package app.core

import kotlinx.serialization.Serializable

/** Whether the server deleted the messages; null when the field is absent. */
@Serializable
data class MessageDeleteResponse(val result: Boolean? = null)
