/*
 * Serializable coefficient info response whose fields all default to null.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class GemsOdysseyCoeffInfoResponse(
    val crystal: Int? = null,
    val coeffInfo: List<GemsOdysseyCoeffInfoModel?>? = null
)
