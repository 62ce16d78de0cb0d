package app.core

import kotlinx.serialization.Serializable

/** One bonus offered to the player: the game it is for and its kind (a [BetAvailability] ordinal). */
@Serializable
data class BonusItemResponse(
    val id: Long? = null,
    val gameId: Long? = null,
    val type: Int? = null,
    val description: String? = null,
)
