/*
 * Serializable game reply in which every field is nullable and defaults to null, so missing JSON
 * keys decode to null. Elements of result need a contextual serializer registered for Any.
 */
package app.core

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class GemsOdysseyGameResponse(
    val actionNumber: Int? = null,
    val result: List<@Contextual Any>? = null,
    val state: Int? = null,
    val betSum: Double? = null,
    val sumWin: Double? = null,
    val accountId: Long? = null,
    val balanceNew: Double? = null,
    val bonusInfo: BonusInfo? = null,
)
