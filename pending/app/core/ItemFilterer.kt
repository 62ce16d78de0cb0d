/*
 * Turns a list of items into the presenter's list of QueryItem rows. It keeps only items whose id
 * is in the list loaded for k. With a valid session, it also drops items already in the selection
 * store. It then sorts them in the loaded order and submits the result.
 */
package app.core

internal class ItemFilterer(
    val itemRepository: ParamsKeyDelegate,
    val resultCallback: ListPresenter,
    val selectionStore: SelectionStore,
    val connectivity: UserSessionStore
) {
    suspend fun filterAndSort(items: List<SelectionHolder>, k: Int) {
        val availableCodes = itemRepository.loadItems(k)

        val isSessionValid = connectivity.hasValidSession()
        // Without a valid session the selection store is not read at all.
        val selectedWrappers = if (isSessionValid) selectionStore.loadSelected() else emptyList()

        var filtered = items.filter { item -> availableCodes.find { it.id == item.id } != null }
        if (isSessionValid) {
            filtered = filtered.filter { item -> selectedWrappers.find { it.id == item.id } == null }
        }

        // Maps each loaded id to its position, e.g. loaded ids [7, 3, 9] give {7→0, 3→1, 9→2}, so
        // items with ids 9 and 7 come out as 7 then 9; for a duplicate id the later index wins.
        val orderMap = availableCodes
            .map { it.id }
            .withIndex()
            .associate { (index, value) -> Pair(value, index) }
        val sorted = filtered.sortedWith(compareBy<SelectionHolder> { orderMap[it.id] })

        val result = sorted.map { wrapper ->
            val code = availableCodes.firstOrNull { it.id == wrapper.id }
            // A row whose id has no loaded match is marked disabled.
            val enabled = code?.enabled ?: false
            QueryItem(
                itemId = wrapper.id.toInt(),
                title = wrapper.title,
                paramId = wrapper.code,
                enabled = enabled
            )
        }
        resultCallback.submitList(data = result)
    }
}
