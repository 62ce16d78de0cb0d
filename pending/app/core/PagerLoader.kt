/*
 * Loads entries through a shared StateHolder and publishes them, updating the stored page info
 * when a batch starts past the known count. `loadWindow` waits for the first state and loads from
 * the loaded page count. `loadRange` clears the published list and loads around a position. Both
 * paths finish in `loadedPage`, which compares the batch with the current state before publishing.
 */
package app.core

import kotlin.collections.firstOrNull

class PagerLoader(
    pager: StateHolder,
    kind: Int
) {

    val pager: StateHolder

    init {
        when (kind) {
            1 -> this.pager = pager
            2 -> this.pager = pager
            3 -> this.pager = pager
            4 -> this.pager = pager
            else -> this.pager = pager
        }
    }

    suspend fun loadWindow(coveredCount: Int): List<*> {
        val state = FlowOps.awaitFirst(StateFlowView(pager.store.state, 22)) as Pager3State
        // At least 1 is passed, so a state with zero loaded pages still loads from the first page.
        val initialLimit = state.loadedPages.coerceAtLeast(1)
        val entries = pager.loadEntries(
            initialLimit,
            0,
            coveredCount
        ) as List<*>
        return loadedPage(entries)
    }

    suspend fun loadRange(
        pagesLoaded: Int,
        lastVisibleIndex: Int
    ): List<*> {
        // The anchor is centered on the visible index. For example, 10 pages at index 12 give 7,
        // while index 3 gives -2, which is raised to 1.
        val anchor = (lastVisibleIndex - pagesLoaded / 2).coerceAtLeast(1)
        // The list is cleared before loading, so observers see an empty list until the new entries
        // arrive.
        pager.publish(emptyList<Any?>())
        val entries = pager.loadEntries(
            anchor,
            0,
            pagesLoaded
        ) as List<*>
        return loadedPage(entries)
    }

    private suspend fun loadedPage(
        list: List<*>
    ): List<*> {
        val oldState = pager.store.state.value as Pager3State
        val firstEntry = list.firstOrNull() as PagedEntry?
        if (firstEntry == null || firstEntry.sequence() <= oldState.pageInfo.count) {
            pager.publish(list)
            return list
        }
        val appendedCount = firstEntry.sequence()
        val endReached = firstEntry.owner() is Client
        // The count is advanced to the first entry's sequence, and the end is marked reached when
        // that entry's owner is a Client.
        pager.update(oldState.copy(pageInfo = PageMarker(count = appendedCount, reachedEnd = endReached)))
        pager.publish(list)
        return list
    }
}
