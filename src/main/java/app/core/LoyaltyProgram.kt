package app.core

import kotlinx.serialization.Serializable

/** The loyalty levels and the user's place in them. */
@Serializable
data class LoyaltyProgram(val level: Int? = null, val levels: List<LoyaltyLevel>? = null)
