package app.core

import kotlinx.serialization.Serializable

/** Pays the collected cashback to the account [accountId]. */
@Serializable
data class CashbackPayRequest(val accountId: Long)
