package app.core

import kotlinx.serialization.Serializable

/** A place in a tournament. */
@Serializable
data class TournamentPlace(val place: Int? = null, val userId: Long? = null, val points: Double? = null)
