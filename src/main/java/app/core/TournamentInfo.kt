package app.core

import kotlinx.serialization.Serializable

/** A tournament; [conditions] is the text of its conditions, which the full info sends (its name is a choice). */
@Serializable
data class TournamentInfo(val id: Long? = null, val name: String? = null, val status: Int? = null, val prizeFund: Double? = null, val conditions: String? = null)
