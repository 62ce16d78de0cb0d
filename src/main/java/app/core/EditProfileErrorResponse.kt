/*
 * Serializable error response whose message and key default to null.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class EditProfileErrorResponse(
    val message: String? = null,
    val key: String? = null
)
