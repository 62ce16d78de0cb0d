package app.core

import kotlinx.serialization.Serializable

/** The user's part in each tournament. */
@Serializable
data class TournamentsPersonalInfoResponse(val items: List<TournamentPersonalInfo>? = null)
