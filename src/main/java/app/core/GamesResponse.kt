package app.core

import kotlinx.serialization.Serializable

/** A page of games. */
@Serializable
data class GamesResponse(val games: List<GameItemResponse>? = null, val total: Int? = null)
