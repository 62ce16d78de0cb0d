/*
 * Pairs a partition id with its filters, whose entries may be null.
 */
package app.core

data class AggregatorProvidersFiltersModel(
    val partitionId: Long,
    val filtersList: List<Any?>,
)
