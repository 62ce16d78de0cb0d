/*
 * Serializable game response whose fields all default to null, so any key missing from the JSON
 * decodes to null.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class FruitBlastGameResponse(
    val actionNumber: Int? = null,
    val result: FruitBlastResultResponse? = null,
    val state: Int? = null,
    val betSum: Double? = null,
    val sumWin: Double? = null,
    val accountId: Long? = null,
    val balanceNew: Double? = null,
    val bonusInfo: BonusInfo? = null
)
