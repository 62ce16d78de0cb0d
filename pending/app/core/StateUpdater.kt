/*
 * Merges a freshly fetched screen state into the store's current state and returns the state as it
 * was before the merge.
 */
package app.core

import java.util.LinkedHashMap

class StateUpdater(val store: AppComponent8, kind: Int) {

    suspend fun applyUpdate(): ScreenState3 {
        val loaded = store.fetchState()
        val value = store.holder.flow.value
        val revision = value.revision
        // When the local revision is newer, for example 7 against a loaded 5, applyRevision(7)
        // runs and the stored revision stays 7.
        if (revision > loaded.revision) {
            store.applyRevision(revision)
        }
        val currentMarker = value.readMarker
        val currentPosition = currentMarker.position
        val loadedMarker = loaded.readMarker
        val marker: ReadMarker
        // The marker with the greater position wins, and on equal positions the loaded marker is
        // taken.
        if (currentPosition > loadedMarker.position) {
            marker = currentMarker
        } else {
            marker = loadedMarker
        }
        val loadedSlowMode = loaded.slowMode
        // Slow mode takes the loaded delay but keeps the local lastSentAt; a null loaded slow mode
        // clears it.
        val slowMode = if (loadedSlowMode != null) {
            SlowModeInfo(loadedSlowMode.delayMillis, value.slowMode?.lastSentAt)
        } else {
            null
        }
        val currentItems = value.items
        val map = currentItems.associateBy { it.itemId() }

        // Loaded items replace current ones with the same id
        val map1 = LinkedHashMap(map)

        // Existing ids keep their position but take the loaded item, and new ids are appended in
        // loaded order.
        for (item in loaded.items) {
            map1.put(item.itemId(), item)
        }

        val list = map1.values.toList()

        store.update(
            loaded.copy(
                revision = Math.max(value.revision, loaded.revision),
                slowMode = slowMode,
                items = list,
                readMarker = marker
            )
        )
        return value
    }
}
