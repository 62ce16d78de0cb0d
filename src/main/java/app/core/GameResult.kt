/*
 * Holds one game outcome by value: win amount, cell type and game name. equals compares winSum
 * with compareTo, so NaN equals NaN and 0.0 differs from -0.0. This matches Double.hashCode, which
 * keeps equal objects with equal hashes.
 */
package app.core

class GameResult(
    val winSum: Double,
    val cellType: Int,
    val nameGame: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GameResult) {
            return false
        }
        if (cellType != other.cellType) {
            return false
        }
        if (winSum.compareTo(other.winSum) != 0) {
            return false
        }
        return nameGame == other.nameGame
    }

    override fun hashCode(): Int {
        var result = cellType.hashCode()
        result = result * 31 + winSum.hashCode()
        return result * 31 + nameGame.hashCode()
    }

    override fun toString(): String =
        "GameResult(cellType=$cellType, winSum=$winSum, nameGame=$nameGame)"

    companion object {
        const val EMPTY_CELL_TYPE = 0
        /**
         * EMPTY is a shared placeholder result whose cell type is EMPTY_CELL_TYPE.
         */
        val EMPTY = GameResult(0.0, EMPTY_CELL_TYPE, "")
    }
}
