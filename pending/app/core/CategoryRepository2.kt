/*
 * Exposes the balances stream behind a settings flag and loads one page of game items. Each loaded
 * item is marked as selected or not against the caller's id list. The request mixes caller filters
 * with stored sort order, language, a last-game parameter and a config filter flag.
 */
package app.core

class CategoryRepository2(
    val repository: Repository3Source,
    val sessionStore: Repository4,
    val configProvider: CustomerIoEventMapper,
    val clock: Repository5,
    val balanceProvider: RemoteConfigUseCase,
    val locale: SessionIdProvider
) {
    // Чтение данных
    fun observeBalances(): FlowAdapter {
        // When the flag is off, the stream emits a single empty list and completes instead of
        // reading the session store.
        val dataSource = if (configProvider.settings.isEnabled()) sessionStore.observeItems() else flowOf(emptyList())
        return FlowAdapter(dataSource, 24)
    }

    suspend fun fetchItemsWithSelection(
        gameId: Long,
        selectedIds: List<Long>,
        genres: List<Long> = emptyList(),
        packages: List<Long> = emptyList(),
        category: String = "",
        lastGameExcluded: Boolean = false,
        page: Int = 0,
        pageSize: Int = 16
    ): List<GameSelection> {
        // The last-game flag is passed through the clock dependency rather than sent as is, and
        // filterMode comes from freshly loaded config on every call.
        val items = repository.api.fetchItems(
            gameId = gameId,
            genres = genres,
            packages = packages,
            order = repository.preferences.getSortOrder(),
            category = category,
            lastGameExcluded = clock.lastGameParam(lastGameExcluded),
            lang = locale.getLanguage(),
            page = page,
            pageSize = pageSize,
            filterMode = balanceProvider.loadConfig().gameSettings.filterEnabled
        )
        // Selection is a linear membership check, so each item costs one scan of selectedIds; an
        // empty list marks nothing selected.
        return items.map { item: GameItem ->
            GameSelection(item, selectedIds.contains(item.id))
        }
    }
}
