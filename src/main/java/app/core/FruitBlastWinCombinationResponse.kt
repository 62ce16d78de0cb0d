/*
 * Serializable response with optional product and winCoordinates, each null when missing.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class FruitBlastWinCombinationResponse(
    val product: Int? = null,
    val winCoordinates: List<List<Int>>? = null,
)
