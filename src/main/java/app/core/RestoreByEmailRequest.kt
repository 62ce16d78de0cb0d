/*
 * Serializable payload with a single email, written under the key Email.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RestoreByEmailRequest(
    @SerialName("Email") val email: String
)
