package app.core

import kotlinx.serialization.Serializable

/** The filter groups of a partition (filter type 1 lists providers), as FilterMappingCollector reads them. */
@Serializable
class FilterGroupsResponse(val groups: List<Group?>? = null) {
    @Serializable
    class Group(
        val id: String? = null,
        val name: String? = null,
        val filterType: Int? = null,
        val filters: List<Filter?>? = null,
    )

    @Serializable
    class Filter(
        val id: String? = null,
        val name: String? = null,
        val gamesCount: Int? = null,
        val imageMobDark: String? = null,
        val providerName: String? = null,
    )
}
