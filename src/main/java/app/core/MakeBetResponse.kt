package app.core

import kotlinx.serialization.Serializable

/**
 * A played round: the bet, the win and the balance after it; a scratch card's round also sends the win's
 * coefficient, the field's symbols and its win lines ([toModel]).
 */
@Serializable
data class MakeBetResponse(
    val betSum: Double? = null,
    val winSum: Double? = null,
    val balanceNew: Double? = null,
    val accountId: Long? = null,
    val coefficient: Double? = null,
    val gameField: List<Int>? = null,
    val winLines: List<List<Int>>? = null,
) {
    /** The scratch card round's model: a round with a win is won, else lost. */
    fun toModel() = ScratchCardModel(
        accountId ?: 0L, balanceNew ?: 0.0, winSum ?: 0.0, coefficient ?: 0.0,
        if ((winSum ?: 0.0) > 0.0) GameResult3.WON else GameResult3.LOSE,
        gameField.orEmpty(), winLines.orEmpty().map(::ScratchLineModel),
    )
}
