/*
 * Serializable game result made of a coefficient map, last step info and a bonus list, each
 * nullable and defaulting to null.
 */
package app.core

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class FruitBlastResultResponse(
    val coeffInfo: Map<String, @Contextual Any?>? = null,
    val lastStepInfo: FruitBlastLastStepInfo? = null,
    val bonuses: List<@Contextual Any?>? = null
)
