/*
 * Serializable win-combination model holding a coefficient, crystal type, win sum and winning
 * crystal coordinates. Every field is nullable and defaults to null.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CrystalWinComboResponse(
    @SerialName(value = "coeff")
    val coeff: Double? = null,
    @SerialName(value = "crystalType")
    val crystalType: Int? = null,
    @SerialName(value = "winSum")
    val winSum: Double? = null,
    @SerialName(value = "winCrystalCoordinates")
    val winCrystalCoordinates: List<CrystalWinCoordinatesResponse>? = null
)
