package app.core

import kotlinx.serialization.Serializable

/** A loyalty level and its cashback percent. */
@Serializable
data class LoyaltyLevel(val id: Int? = null, val name: String? = null, val cashbackPercent: Double? = null)
