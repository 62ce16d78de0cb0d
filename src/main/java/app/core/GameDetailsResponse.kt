package app.core

import kotlinx.serialization.Serializable

/** A game's details. */
@Serializable
data class GameDetailsResponse(val game: GameItemResponse? = null, val description: String? = null)
