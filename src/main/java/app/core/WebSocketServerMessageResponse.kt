package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * A message the consultant chat's server sends on the socket (no file held it; `WebSocketManager.requestWithTimeout`
 * returns it): its kind [type] (`$type`, as the requests carry it), the [requestId] of the request it answers (none for
 * a message the server sends by itself, such as a consultant's answer), its [data] and [status] (0 for success).
 */
@Serializable
data class WebSocketServerMessageResponse(
    @SerialName("\$type") val type: Int = 0,
    @SerialName("requestId") val requestId: Int? = null,
    @SerialName("data") val data: JsonElement? = null,
    @SerialName("status") val status: Int? = null,
)
