/*
 * Serializable request body; every field is nullable and defaults to null, and gameType may hold
 * null entries.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class EasternNightsCurrentWinRequest(
    val userId: Long? = null,
    val actionStep: Int? = null,
    val lng: String? = null,
    val gameType: List<Int?>? = null,
)
