/*
 * Serializable response; fields missing from the input stay null.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class ResidentSubjectResponse(
    val money: Double? = null,
    val position: Int? = null,
    val safe: SafeState? = null,
)
