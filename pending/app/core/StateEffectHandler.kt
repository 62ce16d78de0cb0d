/*
 * Moves stored items through store.process once awaitStore returns: a completed result is
 * committed and its key removed, a pending one goes to retryItem, and a skipped one stays stored.
 * processPendingItems replays active unfinished items, while handleItem first puts a new item
 * under its key. handleItem and updateMoneyState also write the entry's position into the progress
 * state.
 */
package app.core

class StateEffectHandler(val store: StateHolder) : SessionUpdater {

    override suspend fun processPendingItems() {
        // Only unfinished items are processed, and awaitStore runs before each one.
        store.activeItems(store.flows.items.value)
            .filterValues { !it.isFinished() }
            .forEach { (key, value) ->
                awaitStore(store)
                when (val result = store.process(value)) {
                    is ItemCompleted -> {
                        store.commit(result.entry)
                        store.remove(key)
                    }
                    is ItemPending -> retryItem(key, value, store)
                    ItemSkipped -> {}
                }
            }
    }

    /**
     * lastEvent always gets the entry's position, but maxPosition grows only for TemporaryToken
     * entries: with max 5, a temporary entry at 3 keeps 5 and one at 7 raises it to 7.
     */
    override suspend fun updateMoneyState(entry: MenuEntry, commit: Boolean) {
        val state = store.flows.progress.value
        if (commit) {
            store.commit(entry)
        }
        val isTemporary = entry.token() is TemporaryToken
        store.updateState(
            state.copy(
                maxPosition = if (isTemporary) maxOf(state.maxPosition, entry.position()) else state.maxPosition,
                lastEvent = AnalyticsEvent(entry.position(), isTemporary)
            )
        )
    }

    suspend fun handleItem(item: UploadingFileState) {
        val key = item.key()
        // Stored before processing, so a pending or skipped item stays under its key; only
        // completion removes it.
        store.put(key, item)
        awaitStore(store)
        when (val result = store.process(item)) {
            is ItemPending -> retryItem(key, item, store)
            is ItemCompleted -> {
                val entry = result.entry
                // The progress snapshot is taken before the commit, and the copy is built from it.
                val state = store.flows.progress.value
                store.commit(entry)
                store.updateState(
                    state.copy(
                        maxPosition = maxOf(state.maxPosition, entry.position()),
                        lastEvent = AnalyticsEvent(entry.position(), true)
                    )
                )
                store.remove(key)
            }
            ItemSkipped -> {}
        }
    }
}
