package app.core

import kotlinx.serialization.Serializable

/** A tournament's places. */
@Serializable
data class TournamentResultsResponse(val results: List<TournamentPlace>? = null)
