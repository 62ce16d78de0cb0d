/*
 * Serializable African roulette spin result in which every field defaults to null, so absent JSON
 * keys decode without error.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class AfricanRouletteSpinResponse(
    val coef: Int? = null,
    val result: List<Int>? = null,
    val gameStatus: Int? = null,
    val sumWin: Double? = null,
    val rouletteWins: List<List<String>>? = null,

    val accountId: Long? = null,
    val balanceNew: Double? = null
)
