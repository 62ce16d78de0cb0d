package app.core

import kotlinx.serialization.Serializable

/** The crystal round's result and the balance after it. */
@Serializable
data class GameStateResponse(val winSum: Double? = null, val balanceNew: Double? = null, val accountId: Long? = null)
