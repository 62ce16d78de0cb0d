package app.core

import kotlinx.serialization.Serializable

/** The filter groups of a partition (filter type 1 lists providers), as FilterMappingCollector reads them. */
@Serializable
class FilterGroupsResponse(val groups: List<AggregatorFilterGroupsDataResponse?>? = null)
