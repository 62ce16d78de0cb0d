/*
 * A serializable response whose tournament field defaults to null when absent.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class TournamentFullInfoResponse(
    val tournament: TournamentInfo? = null,
)
