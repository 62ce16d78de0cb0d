package app.core

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/** A resident bet of [betSum]. */
@Serializable
data class ResidentBetRequest(val betSum: Double, val accountId: Long, val bonusId: Long = 0, val lng: String = "", @Required val whence: Int = 42)
