/*
 * Serializable pair of string lists, keyed by their property names.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class OneXGamesPreviewResult(
    val games: List<String>,
    val categories: List<String>,
)
