package app.core

import kotlinx.serialization.Serializable

/** A payment or bet of the user's account. */
@Serializable
data class TransactHistoryItem(val id: Long? = null, val date: Long? = null, val sum: Double? = null, val description: String? = null)
