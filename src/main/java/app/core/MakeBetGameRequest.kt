package app.core

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/** A bet of [betSum] from the account [accountId]. */
@Serializable
data class MakeBetGameRequest(val betSum: Double, val accountId: Long, val bonusId: Long = 0, val lng: String = "", @Required val whence: Int = 42)
