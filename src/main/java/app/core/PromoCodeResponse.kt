/*
 * Serializable response whose optional prizes list stays null when absent.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PromoCodeResponse(
    @SerialName("prizes") val prizes: List<String>? = null
)
