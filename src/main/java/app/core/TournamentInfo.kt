package app.core

import kotlinx.serialization.Serializable

/** A tournament. */
@Serializable
data class TournamentInfo(val id: Long? = null, val name: String? = null, val status: Int? = null, val prizeFund: Double? = null)
