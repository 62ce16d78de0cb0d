package app.core

import kotlinx.serialization.Serializable

/** A game's details, with the ids of the partitions (slots, live casino …) that hold it. */
@Serializable
data class GameDetailsResponse(val game: GameItemResponse? = null, val description: String? = null, val partitionIds: List<Long>? = null)
