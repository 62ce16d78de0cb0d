/*
 * Carries result cells; win cells default to empty.
 */
package app.core

data class UpdateCells(
    val cells: List<ResultCell>,
    val winCells: List<WinCell> = emptyList()
) : AbstractStub()
