package app.core

import kotlinx.serialization.Serializable

/** A played round: the bet, the win and the balance after it. */
@Serializable
data class MakeBetResponse(val betSum: Double? = null, val winSum: Double? = null, val balanceNew: Double? = null, val accountId: Long? = null)
