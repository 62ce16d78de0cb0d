package app.core

import kotlinx.serialization.Serializable

/**
 * A played scratch card round as the server sends it (no file held it; written for [ScratchCardModel]): the
 * account, the balance after the round, the win and its coefficient, the field's symbols and its win lines.
 */
@Serializable
data class ScratchCardResponse(
    val accountId: Long? = null,
    val balanceNew: Double? = null,
    val winSum: Double? = null,
    val coefficient: Double? = null,
    val gameField: List<Int>? = null,
    val winLines: List<List<Int>>? = null,
) {
    /** The round's model: a round with a win is won, else lost. */
    fun toModel() = ScratchCardModel(
        accountId ?: 0L, balanceNew ?: 0.0, winSum ?: 0.0, coefficient ?: 0.0,
        if ((winSum ?: 0.0) > 0.0) GameResult3.WON else GameResult3.LOSE,
        gameField.orEmpty(), winLines.orEmpty().map(::ScratchLineModel),
    )
}
