/*
 * Serializable error payload with an optional title and error details.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class OneXGamesWebClientError(
    val title: String?,
    val error: ErrorInfo?,
)
