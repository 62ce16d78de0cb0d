/*
 * A serializable ping request for a web socket, registered under a fixed serial name, whose
 * "$type" field defaults to 6.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("org.galtalin.consultantchat.data.models.WebSocketRequest.PingRequest")
data class PingRequest<T>(
    @SerialName("\$type") val type: Int? = 6
) : WebSocketRequest
