package app.core

import kotlinx.serialization.Serializable

/** The user's part in one tournament. */
@Serializable
data class TournamentPersonalInfo(val tournamentId: Long? = null, val participating: Boolean? = null, val place: Int? = null)
