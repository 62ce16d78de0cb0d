/*
 * Loads picker items and keeps those whose id appears in the allowed list. It flags each kept item
 * against the loaded selected id and returns them sorted.
 */
package app.core

class FilteredItemsLoader(
    private val primarySource: PickerConfig,

    private val secondarySource: FilterConfig,
    private val mapper: ConfigLoader,
    errorMapper: ErrorMapper
) {
    suspend fun loadFilteredItems(): List<PickerItem> {
        val items: List<PickerItem> = primarySource.itemSource.getItems()
        val allowed: List<AllowedItem>? = secondarySource.filterSource.getAllowedItems()
        val selectedId = mapper.load().selectedId
        val filtered = ArrayList<PickerItem>()
        for (item in items) {
            // An empty, non-null allowed list drops every item: 5 items and [] give an empty
            // result.
            if (allowed != null && allowed.isEmpty()) continue
            // A null allowed list means no filtering, so every item is kept.
            if (allowed == null) {
                filtered.add(item)
                continue
            }
            // Scans the allowed list for each item; break keeps duplicate allowed ids from adding
            // the item twice.
            for (allowedItem in allowed) {
                if (item.id == allowedItem.id) {
                    filtered.add(item)
                    break
                }
            }
        }
        val mapped = ArrayList<PickerItem>(CollectionUtils2.sizeOrDefault(filtered, 10))
        for (item in filtered) {
            mapped.add(PickerItem.copyWith(item, null, selectedId == item.id, 191))
        }
        return mapped.sortedWith(ItemComparator(6))
    }
}
