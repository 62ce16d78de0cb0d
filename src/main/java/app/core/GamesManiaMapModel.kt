/*
 * Holds field and prize-cell coordinate lists; DEFAULT has both lists empty.
 */
package app.core

data class GamesManiaMapModel(
    val fieldCoords: List<Any>,
    val prizeCellsCoords: List<Any>
) {
    companion object {
        @JvmField
        val DEFAULT: GamesManiaMapModel = GamesManiaMapModel(emptyList(), emptyList())
    }
}
