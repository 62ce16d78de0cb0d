package app.core

import kotlinx.serialization.Serializable

/** Games a bonus may be played in. */
@Serializable
data class BonusGamesResponse(val games: List<GameItemResponse>? = null)
