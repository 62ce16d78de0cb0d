package app.core

import kotlinx.serialization.Serializable

/** The user's level and cashback percent. */
@Serializable
data class CashbackInfo(val level: Int? = null, val cashbackPercent: Double? = null)
