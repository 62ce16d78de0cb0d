/*
 * Serializable generic envelope holding an optional data payload of type R and a status code, both
 * null when absent.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("org.galtalin.consultantchat.data.models.BaseWebSocketResponse")
data class BaseWebSocketResponse<R: Any>(
    @SerialName("data")
    val data: R? = null,
    @SerialName("status")
    val status: Int? = null
)
