/*
 * Cell model holding cell and index numbers, cell and hint lists, and sport data.
 */
package app.core

data class OpenCell(
    val cell: Int,
    val index: Int,
    val cellList: List<Int>,
    val hintList: List<Int>,
    val sportId: Int,
    val sportType: SportType,
) : CellModel
