/*
 * Supplies item data in two ways. filterByIds loads the full item list with the current token and
 * keeps only items whose converted raw id is among the given holders' ids. createFlow builds a
 * mapped flow over the search context's items state.
 */
package app.core

import kotlin.Pair

class CashbackRepository(
    val searchContext: SearchContext,
    val store: ItemLoader,
    val tokenProvider: TokenProvider,
    val connectivity: ErrorReporter3,
) {

    suspend fun filterByIds(ids: List<IdHolder>): Pair<List<IdHolder>, List<SportItem>> {
        val idList = ids.map { it.id }
        val eventsList =
            store.load(
                0,
                tokenProvider.getToken(),
                false,
            )
        val events = eventsList.filter {
            idList.contains(IdConverter.toId(it.rawId))
        }
        return Pair(ids, events)
    }

    fun createFlow(): MappedFlow {
        if (!connectivity.networkState.isAvailable()) {
            // With no network, the holder is cleared first, so the flow built below starts from an
            // empty list.
            searchContext.itemsHolder.publish(emptyList())
        }
        val source = searchContext.itemsHolder.source as ItemsStateFlow
        val flow = FlowBuilder(SearchContextAction(searchContext, null, 15), source)
        return MappedFlow(16, flow, this)
    }
}
