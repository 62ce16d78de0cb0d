package app.core

import kotlinx.serialization.Serializable

/** One of the user's accounts and the money on it, from GetUserBalance. */
@Serializable
class UserBalance(val id: Long = 0, val money: Double = 0.0)
