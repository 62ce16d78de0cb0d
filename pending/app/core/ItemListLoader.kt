/*
 * Loads items for the current timestamp and the mode taken from the repository config, then sorts
 * them.
 */
package app.core

class ItemListLoader(
    private val repository: ServiceBinding2,
    private val dateFormatter: ValueWrapper5
) {
    
    suspend fun loadItems(): List<Any> {
        val currentTimestamp = dateFormatter.value.current().toInt()
        val mode = repository.config.toMode()
        val items = repository.host.getItems(currentTimestamp, mode)
        
        val activeStatuses = TaskStatusUtils.activeStatuses
        
        // compareBy orders by the first extractor and uses each later one only to break ties; the
        // comparator then receives that chain and 1.
        return items.sortedWith(
            TaskListComparator(
                compareBy(KeyExtractor2(), KeyExtractor3(), KeyExtractor4(), KeyExtractor5()),
                1
            )
        )
    }
}
