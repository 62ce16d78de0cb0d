package app.core

import kotlinx.serialization.Serializable

/** The cashback collected so far. */
@Serializable
data class CashbackSum(val sum: Double? = null, val currency: String? = null)
