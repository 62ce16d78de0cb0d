/*
 * Runs slot game search. Each distinct query from searchQueryHolder starts a search, which fetches
 * categories from searchRepository, keeps only the slot games and publishes a loading, results,
 * empty or error state to searchState. A generation counter discards the outcome of any search
 * that a later one has superseded. Each successful search with a non-empty query is reported
 * through searchEventReporter, which is cancelled when the view model is cleared.
 */
package app.core

import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class SlotsSearchViewModel(
    val stringBuilders: StringBuilders,
    searchQueryHolder: SearchQueryHolder,
    val navigator: NavigatorType,
    val searchRepository: SearchRepository,
    val emptyStateFactory: EmptyStateFactory,
    val analyticsTracker: AnalyticsTracker2,
    val analyticsLogger: AnalyticsLogger,
    dispatchers: DispatcherProvider,
    val flowBuilder: FlowBuilder,
    val partitionFilter: PartitionFilter
) : BaseViewModel(listOf(partitionFilter)) {

    val searchState = MutableStateFlow<Any>(
        SearchInitialState(
            emptyStateFactory.create(
                EmptyStateType.SEARCH,
                messageResId = R.string.search_enter_min_symbols_slots
            )
        )
    )
    /**
     * Holds the newest query, which the retry button and the startup search read.
     */
    val lastQuery = MutableStateFlow<String?>(null)
    val searchEventReporter = EventReporter(::sendSearchPerformedAnalytics)
    /**
     * Rises once per search, so an outcome is applied only when its search is still the latest.
     */
    private val searchGeneration = AtomicInteger()

    init {
        // lastQuery is updated before distinctUntilChanged, so it is kept current even for
        // repeated queries. If the flow throws, catch ends the collection and only clears
        // isReported.
        searchQueryHolder.source.state.query
            .onEach { query -> lastQuery.value = query }
            .distinctUntilChanged()
            .onEach { query -> search(query) }
            .catch { searchEventReporter.isReported = false }
            .launchIn(viewModelScope)
        // Runs one search at startup on the io dispatcher, using an empty string when lastQuery is
        // still null.
        viewModelScope.launchSafe(
            onError = { searchEventReporter.isReported = false },
            context = dispatchers.io()
        ) {
            search(lastQuery.value.orEmpty())
        }
    }

    private suspend fun search(query: String) {
        // For example, typing "a" and then "ab" gives generations 1 and 2, so when "a" finishes
        // later its result is dropped.
        val generation = searchGeneration.incrementAndGet()
        searchState.value = SearchLoadingState
        // Only categories whose typeId equals the SLOTS id contribute games. mapCatching sends any
        // exception thrown during mapping or registration to onFailure.
        runCatching { searchRepository.search(query) }
            .mapCatching { categories ->
                categories
                    .filter { category -> category.typeId == CategoryType.SLOTS.id }
                    .flatMap { category -> category.games }
                    .map { game ->
                        partitionFilter.register(game)
                        game.toUiModel()
                    }
            }
            .onSuccess { games ->
                if (generation != searchGeneration.get()) return@onSuccess
                searchState.value = if (games.isEmpty()) {
                    SearchEmptyState(
                        emptyStateFactory.create(
                            EmptyStateType.SEARCH,
                            messageResId = R.string.nothing_found
                        )
                    )
                } else {
                    SearchResultsState(query, games, games.size)
                }
                // An empty query still updates the state but is never reported.
                if (query.length > 0) {
                    searchEventReporter.report(games.size, query)
                }
            }
            .onFailure {
                if (generation != searchGeneration.get()) return@onFailure
                searchState.value = SearchErrorState(
                    emptyStateFactory.create(
                        EmptyStateType.ERROR,
                        messageResId = R.string.data_retrieval_error,
                        buttonTextResId = R.string.try_again_text,
                        onButtonClick = { viewModelScope.launch { search(lastQuery.value.orEmpty()) } }
                    )
                )
                // Failures clear isReported, the same as the error paths in init.
                searchEventReporter.isReported = false
            }
    }

    private fun sendSearchPerformedAnalytics(query: String, resultsCount: Int) {
        analyticsTracker.trackSearchPerformed(query, resultsCount)
    }

    override fun onCleared() {
        searchEventReporter.cancel()
        super.onCleared()
    }

    // Positions are reported starting from 1.
    fun buildSearchResultEvent(position: Int): String {
        // For example, index 2 is sent as position 3 under the event name search_slots.
        return stringBuilders.build(
            AnalyticsEvent(
                0L,
                position + 1,
                "search_slots",
                listOf(AnalyticsParam(0L, "search"))
            )
        )
    }
}
