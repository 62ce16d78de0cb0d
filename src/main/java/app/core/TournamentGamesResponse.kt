package app.core

import kotlinx.serialization.Serializable

/** Games of a tournament. */
@Serializable
data class TournamentGamesResponse(val games: List<GameItemResponse>? = null, val total: Int? = null)
