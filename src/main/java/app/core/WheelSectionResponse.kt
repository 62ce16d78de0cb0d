/*
 * Serializable response whose bonus type decodes to null when absent.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class WheelSectionResponse(
    val bonusType: Int? = null,
)
