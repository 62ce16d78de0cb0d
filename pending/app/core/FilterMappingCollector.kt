/*
 * Maps each API response passing through this collector into filter categories and forwards them
 * downstream, tagged with the request id. A first pass flattens every filter of every group into
 * FilterOption values and publishes them as the mapper's navigator items. A second pass builds one
 * FilterCategoryModel per group: provider groups get ProviderFilterItem entries with resolved
 * image URLs, and other groups get ProviderItem entries. When the response has no groups, the
 * navigator items are left untouched and an empty category list is emitted.
 */
package app.core

class FilterMappingCollector(
    private val delegate: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val requestId: Long,
    private val mapper: ScreenDependencies4,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val groups = (value as ApiResponse).data.groups
        val allFilters = ArrayList<FilterOption>()
        val baseUrl = AnimationSpec.k

        if (groups != null) {
            val searchState = mapper.navigator
            val nested = ArrayList<Any>(groups.size)
            for (group in groups) {
                var inner: Any? = null
                if (group != null && group.filters != null) {
                    val innerList = ArrayList<Any>()
                    inner = innerList
                    for (filter in group.filters) {
                        // Null filters are not skipped here; each becomes FilterOption(0, "", "")
                        // in the flat list, unlike in the second pass.
                        val intValue = filter?.gamesCount ?: 0
                        val id = filter?.id ?: ""
                        val name = filter?.name ?: ""
                        innerList.add(allFilters.add(FilterOption(intValue, id, name)))
                    }
                }
                if (inner == null) {
                    inner = emptyList()
                }
                nested.add(inner)
            }
            // The flat list keeps all groups in order, so groups with 2 and 3 filters give 5
            // options.
            searchState.items = allFilters.toList()
        }

        val categories = ArrayList<FilterCategoryModel>()
        if (groups != null) {
            for (group in groups) {
                // Only filterType 1 marks a provider group; null, 0 or any other value is treated
                // as plain filters.
                val categoryType =
                    if (group?.filterType == 1) CategoryType2.PROVIDERS else CategoryType2.FILTERS
                val id = group?.id ?: ""
                val name = group?.name ?: ""
                var filterItems: List<Any>? = null
                if (group != null && group.filters != null) {
                    val items = ArrayList<Any>()
                    filterItems = items
                    for (filter in group.filters) {
                        var item: Any? = null
                        if (filter != null) {
                            val filterName = filter.name
                            val filterId = filter.id
                            if (categoryType == CategoryType2.PROVIDERS) {
                                val providerId = filterId ?: ""
                                val providerTitle = filterName ?: ""
                                // The URL starts as the base prefix. An empty image path yields an
                                // empty URL, and a path that already starts with the base or with
                                // https is used as is. A relative path is appended after exactly
                                // one slash with its leading slashes stripped, so base "b" and
                                // path "//x.png" give "b/x.png".
                                val builder = StringBuilder(baseUrl)
                                val imagePath = filter.imageMobDark ?: ""
                                if (imagePath.isEmpty()) {
                                    builder.setLength(0)
                                } else if (!imagePath.startsWith(baseUrl) && !imagePath.startsWith("https://")) {
                                    if (builder.isNotEmpty() && !builder.endsWith("/")) {
                                        builder.append('/')
                                    }
                                    builder.append(imagePath.trimStart('/'))
                                } else {
                                    builder.setLength(0)
                                    builder.append(imagePath)
                                }
                                val imageUrl = builder.toString()
                                val providerName = filter.providerName ?: ""
                                val contractState = ContractedState.NOT_CONTRACTED
                                val gamesCount = filter.gamesCount ?: 0
                                // Every provider built here is marked NOT_CONTRACTED, with an
                                // empty list, an empty string and a null last argument.
                                item = ProviderFilterItem(providerId, providerTitle, imageUrl, providerName, contractState, emptyList(), "", gamesCount, null)
                            } else {
                                val itemId = filterId ?: ""
                                item = ProviderItem(itemId, filterName ?: "")
                            }
                        }
                        if (item != null) {
                            items.add(item)
                        }
                    }
                }
                if (filterItems == null) {
                    filterItems = emptyList()
                }
                categories.add(FilterCategoryModel(id, name, categoryType, filterItems))
            }
        }
        delegate.emit(ProductGroup(requestId, categories))
    }
}
