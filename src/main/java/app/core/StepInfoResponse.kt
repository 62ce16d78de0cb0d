/*
 * Serializable step result; each field is optional and defaults to null when absent.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class StepInfoResponse(
    val coeff: Double? = null,
    val coeffInfo: List<List<Double?>?>? = null,
    val newCrystals: List<List<Long>?>? = null,
    val map: List<List<Double?>?>? = null,
    val winningCombination: List<Int>? = null
)
