/*
 * Serializable prize payload; bonus and count default to null when absent.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class PrizeResponse(
    val bonus: WheelWinBonus? = null,
    val count: Int? = null,
)
