/*
 * Serializable response holding an optional condition kind code and state, both defaulting to
 * null.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConditionResponse(
    @SerialName("ConditionKind") val conditionKind: Int? = null,
    @SerialName("State") val state: ConditionState? = null
)
