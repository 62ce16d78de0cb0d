package app.core

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/** Starts a crystal round with a bet of [betSum]. */
@Serializable
data class ApplyGameRequest(val betSum: Double, val accountId: Long, val bonusId: Long = 0, val lng: String = "", @Required val whence: Int = 42)
