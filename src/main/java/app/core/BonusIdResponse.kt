/*
 * Serializable response whose optional bonusId decodes to null when absent.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class BonusIdResponse(
    val bonusId: Long? = null,
)
