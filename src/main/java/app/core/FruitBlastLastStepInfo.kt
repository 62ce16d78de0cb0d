package app.core

import kotlinx.serialization.Serializable

/** The board after the last step. */
@Serializable
data class FruitBlastLastStepInfo(val field: List<List<Int>>? = null, val winSum: Double? = null)
