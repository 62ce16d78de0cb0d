package app.core

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/** A resident bet of [betSum] with the bonus availability sent as its code. */
@Serializable
data class ResidentMakeBetRequest(val betSum: Double, val accountId: Long, val bonusId: Long, val availability: Int, val lng: String, @Required val whence: Int = 42)
