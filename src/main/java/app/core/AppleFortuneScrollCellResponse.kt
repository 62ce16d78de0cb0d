/*
 * Serializable response for one scroll-cell game step. Every field and every list element is
 * nullable and defaults to null, so missing keys still decode.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
internal data class AppleFortuneScrollCellResponse(
    val accountId: Long? = null,
    val actionStep: Int? = null,
    val betSum: Double? = null,
    val itemPositions: List<Int?>? = null,
    val playerPositions: List<Int?>? = null,
    val newBalance: Double? = null,
    val cellStatus: Int? = null,
    val winSum: Double? = null,
    val bonus: BonusInfo? = null,
    val winSums: List<Double?>? = null,
    val coefficients: List<Double?>? = null
)
