/*
 * Serializable result whose crystal and winning coordinates default to null when absent.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class WinningCombinationResponse(
    val crystal: Int? = null,
    val winningCoordinates: List<Unit>? = null
)
