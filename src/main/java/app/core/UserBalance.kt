package app.core

import kotlinx.serialization.Serializable

/** One of the user's accounts, the money on it and its currency, from GetUserBalance. */
@Serializable
class UserBalance(val id: Long = 0, val money: Double = 0.0, val currency: String = "")
