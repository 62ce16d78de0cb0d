/*
 * Keeps only the server items whose id appears in the local favorites, takes each one's isChecked
 * from the local entry, and orders the result by local position. Example: server [A, B, C] and
 * local [C checked, A] give [C checked, A unchecked].
 */
package app.core

class ItemsMerger(
    val dataSource: PickerConfig,
    val settingsSource: LocalFavoritesSource
) {
    suspend fun buildMergedItems(): List<AccountItem2> {
        val serverList = dataSource.repository.loadItems()
        val localFavorites = settingsSource.repository.loadFavorites()

        val merged = serverList
            .filter { server ->
                localFavorites.any { it.id == server.id }
            }
            .map { server ->
                val isLocallyChecked = localFavorites.find {
                    // Uses the first local entry with this id, while ordering uses the last; a
                    // null isChecked counts as false.
                    it.id == server.id
                }?.isChecked ?: false
                server.copy(isChecked = isLocallyChecked)
            }
        // Position of each id in the local list; a repeated id keeps its last position
        val localPositions = localFavorites.map { it.id }.withIndex().associate { it.value to it.index }
        // Every merged id exists in localPositions because of the filter. The sort is stable, so
        // duplicate server ids keep their order.
        return merged.sortedBy { server -> localPositions[server.id] }
    }
}
