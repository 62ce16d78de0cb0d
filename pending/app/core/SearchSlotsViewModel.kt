/*
 * Drives a slots search screen: resultsState starts as a hint asking for more symbols, and
 * performSearch moves it through loading to results, an empty state or an error. Each game passes
 * through resultProcessor before becoming a slot item. Every successful search with a non-empty
 * query submits the result count and query through searchAnalytics, which release cancels. The
 * init block clears the search input query and launches a BlockRunner on viewModelScope.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException

import com.xslots.client.R

class SearchSlotsViewModel(
    val timeoutMillis: Long,
    val searchRepository: SearchRepository,
    val analyticsFormatter: PartitionUrlBuilder,
    val router: SearchContext,
    val searchSource: SearchContext,
    val dispatchers: DispatcherProvider,
    val logger: AppLogger,
    val resultMapper: AnalyticsSender,
    val itemFactory: EventReporter,
    val errorHandler: ErrorHandler3,
    val resultProcessor: PartitionFilter,
    val resources: PartitionRepository
) : BaseListViewModel(listOf(resultProcessor)) {
    /**
     * Holds SearchHint, SearchLoading, SearchEmpty, SearchResults or SearchError; typed Any?, so
     * collectors must check which one.
     */
    val resultsState: kotlinx.coroutines.flow.MutableStateFlow<Any?> = StateStores.of(
        SearchHint(
            PartitionRepository.emptyState(
                resources, EmptyStateType.SEARCH, 0, R.string.search_enter_min_symbols_slots, 0, null, 478
            )
        )
    )
    var lastQuery: String = ""
    /**
     * Schedules a bound reference to sendSearchPerformedAnalytics(String, Int).
     */
    val searchAnalytics: ScheduleOptions = ScheduleOptions(
        BoundMethodRef(
            2, this, SearchSlotsViewModel::class.java, "sendSearchPerformedAnalytics",
            "sendSearchPerformedAnalytics(Ljava/lang/String;I)V", 0, 15
        )
    )

    init {
        searchSource.store.input.query.value = ""
        Launcher.launch(this.viewModelScope, null, null, null, BlockRunner(this, null, 13), 15)
    }

    suspend fun performSearch(query: String) {
        lastQuery = query
        resultsState.value = SearchLoading
        // runCatching joins failures of the search and of the mapping into one failure path.
        runCatching { searchRepository.search(timeoutMillis) }
            .mapCatching { games ->
                games.map { game ->
                    resultProcessor.process(game)
                    // process runs on every game before it is turned into a slot item.
                    SlotItems.fromGame(game, null, null, 7)
                }
            }
            .onSuccess { items ->
                if (query.isNotEmpty()) {
                    searchAnalytics.submit(items.size, query)
                }
                if (items.isEmpty()) {
                    val empty = SearchEmpty(
                        PartitionRepository.emptyState(
                            resources, EmptyStateType.SEARCH, 0, R.string.nothing_found, 0, null, 478
                        ),
                        query
                    )
                    resultsState.value = empty
                } else {
                    resultsState.value = SearchResults(items, query)
                }
            }
            .onFailure {
                // Cancellation is rethrown so a cancelled coroutine stops instead of showing an
                // error state.
                if (it is CancellationException) throw it
                val error = SearchError(
                    PartitionRepository.emptyState(
                        resources, EmptyStateType.ERROR, 0, R.string.data_retrieval_error, R.string.try_again_text,
                        ClickAction(this, 15), 94
                    )
                )
                resultsState.value = error
                // A failed search leaves no analytics marked pending.
                searchAnalytics.isPending = false
            }
    }

    /**
     * Cancels the scheduled analytics before the base release runs.
     */
    override fun release() {
        searchAnalytics.cancel()
        super.release()
    }

    /**
     * The category id is 1-based, so index 0 gives categoryId 1, always with a single search
     * filter.
     */
    fun buildPartitionUrl(index: Int): String {
        val categoryId: Int? = index + 1
        val filters = listOf(CategoryFilter(0L, "search"))
        val params = PartitionParams(timeoutMillis, categoryId, "casino_partition_screen", filters)
        return analyticsFormatter.build(params)
    }
}
