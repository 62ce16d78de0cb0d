package app.core

/**
 * A win line of a scratch card's field (no file held it; written for [ScratchCardModel.winLines]): the positions
 * in the field of the cells that make the line.
 */
data class ScratchLineModel(val cells: List<Int>)
