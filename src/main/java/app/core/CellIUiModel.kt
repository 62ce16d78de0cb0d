/*
 * Holds a cell's display text and whether it is a bonus cell.
 */
package app.core

data class CellIUiModel(
    val text: String,
    val bonus: Boolean,
)
