package app.core

import kotlinx.serialization.Serializable

/**
 * Request body serialized with a single email field.
 */
@Serializable
internal data class RestoreByEmailRequest(
    val email: String
)
