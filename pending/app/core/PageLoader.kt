/*
 * Pages a list from `source` in two phases, tracked by the shared `initialDone` flag. Until the
 * flag is set, `fetchData` loads backward from the cursor. An empty backward result switches to a
 * forward load from the start, and a short one is merged with a forward load. After the flag is
 * set, every request loads forward from its cursor. A next key is produced only when a batch
 * reaches `prefetchLimit`, taken from that batch's first item.
 */
package app.core

import kotlin.collections.firstOrNull

class PageLoader(
    val source: Dispatcher2,
    val pageSize: Int,
    val timeoutMs: Long,
) : RequestExecutor() {

    val prefetchLimit = 100
    var initialDone = false

    override suspend fun fetchData(
        key: ValueSupplier<PageKey>,
    ): Pair<*, *> {
        val origin = key.produce()?.origin ?: 0L
        // A refresh request, or one without a cursor, starts again from the origin only
        val refresh = if (key !is RefreshSupplier<*> && key.produce()?.cursor != null) {
            PageKey(origin, key.produce()?.cursor, key.produce()?.marker)
        } else {
            PageKey(origin, null, null)
        }
        // `initialDone` is only ever set to true here, so after the first switch every later fetch
        // takes the append path.
        val pair = if (initialDone) loadAppend(refresh) else loadPrepend(refresh)
        val list = pair.first as List<*>
        val nextKey = pair.second as PageKey?
        return Pair(nextKey, LoadedPage(list, null, nextKey, Int.MIN_VALUE, Int.MIN_VALUE))
    }

    suspend fun loadPrepend(i: PageKey): Pair<*, *> {
        val result = source.load(pageSize, timeoutMs, isForwardPagination = false, i.cursor, prefetchLimit).items
        // An empty backward batch means nothing precedes the cursor, so loading restarts forward
        // with no cursor.
        return if (result.isEmpty()) {
            initialDone = true
            loadInitial(i)
        } else if (result.size < prefetchLimit) {
            loadMore(i, result)
        } else {
            toPage(i, result)
        }
    }

    suspend fun loadAppend(i: PageKey): Pair<*, *> {
        return toPage(i, source.load(pageSize, timeoutMs, isForwardPagination = true, i.cursor, prefetchLimit).items)
    }

    suspend fun loadInitial(i: PageKey): Pair<*, *> {
        return toPage(i, source.load(pageSize, timeoutMs, isForwardPagination = true, null, prefetchLimit).items)
    }

    suspend fun loadMore(i: PageKey, j: ArrayList<*>): Pair<*, *> {
        initialDone = true
        val result = source.load(pageSize, timeoutMs, isForwardPagination = true, null, prefetchLimit).items
        if (result.isEmpty()) {
            return Pair(j, null)
        }
        val noMore = result.size < prefetchLimit
        // The backward items come first, followed by the forward items, in the order each batch
        // was returned.
        val list = ArrayList<Any?>(j + result)
        // A forward batch under 100 items ends the paging with a null key. Otherwise the next key
        // comes from the first forward item.
        return Pair(list, if (noMore) null else firstKey(i, result))
    }

    override fun isSameKey(a: Any?, b: Any?): Boolean {
        val key = a as PageKey?
        val key2 = b as PageKey?
        return !(key?.cursor == null || key2 == null || key2.cursor == null || key.cursor != key2.cursor)
    }

    override fun convertError(e: Throwable): LoadErrorResult = LoadErrorResult(e)

    /**
     * With no anchor position this returns null. Otherwise it copies the key of the page at the
     * anchor, using origin 0 when that page or its key is missing.
     */
    override fun convertResult(pagingState: PagingSnapshot): PageKey? {
        val anchor = pagingState.anchorPosition ?: return null
        val page = pagingState.getPageAt(anchor.toInt())
        val key = page?.key as PageKey?
        return PageKey(key?.origin ?: 0L, key?.cursor, key?.marker)
    }

    fun toPage(i: PageKey, j: ArrayList<*>): Pair<*, *> {
        if (j.isEmpty()) {
            return Pair(emptyList<Any?>(), null)
        }
        // For example, 100 items yield a key built from the first item, while 99 items yield null
        // and end paging.
        val key = if (j.size >= prefetchLimit) firstKey(i, j) else null
        return Pair(j, key)
    }

    companion object {
        @JvmStatic
        fun firstKey(i: PageKey, j: ArrayList<*>): PageKey? {
            val element = j.firstOrNull() ?: return null
            val k = element as Token
            return PageKey(i.origin, k.cursor, k.marker)
        }
    }
}
