/*
 * Drives a slots search screen: onSearchQuery cancels any running search and either shows the hint
 * or starts performSearch, which moves resultsState through loading to results, an empty state or
 * an error. The error state's retry action calls onSearchQuery again with lastQuery.
 * onFavoriteClicked adds a game to favourites and sends failures to the crash reporter.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import com.xslots.client.R

class SearchSlotsViewModel(
    val searchRepository: SearchRepository,
    val resources: LottieConfigurator,
    val resultProcessor: PartitionFilter,
    private val favorites: FavoritesRepository,
) : BaseViewModel(listOf(resultProcessor)) {
    val resultsState: kotlinx.coroutines.flow.MutableStateFlow<Any?> = kotlinx.coroutines.flow.MutableStateFlow(
        SearchHint(
            resources.createConfig(EmptyStateType.SEARCH, R.string.search_enter_min_symbols_slots)
        )
    )
    var lastQuery: String = ""
    /**
     * Only one search job is kept; onSearchQuery cancels it before anything else.
     */
    private var searchJob: Job? = null

    /**
     * The typed text: fewer than 3 non-blank characters shows the hint again and asks nothing;
     * a longer query replaces the search still running.
     */
    fun onSearchQuery(query: String) {
        searchJob?.cancel()
        // trim() keeps inner spaces, so "a b" counts 3 and searches, while "  ab " counts 2 and
        // shows the hint.
        if (query.trim().length < 3) {
            resultsState.value = SearchHint(resources.createConfig(EmptyStateType.SEARCH, R.string.search_enter_min_symbols_slots))
            return
        }
        searchJob = viewModelScope.launch { performSearch(query) }
    }

    /** A found game's favourite mark (the first commit's action icon): the game is added to the player's favourites. */
    fun onFavoriteClicked(game: GameItemResponse) {
        // A null game id is sent as 0.
        viewModelScope.launchSafe({ CrashReporter.getInstance().record(it) }) { favorites.addFavorite(game.id ?: 0L) }
    }

    suspend fun performSearch(query: String) {
        lastQuery = query
        resultsState.value = SearchLoading
        runCatching { searchRepository.search(query) }
            .onSuccess { items ->
                if (items.isEmpty()) {
                    val empty = SearchEmpty(
                        resources.createConfig(EmptyStateType.SEARCH, R.string.nothing_found),
                        query
                    )
                    resultsState.value = empty
                } else {
                    resultsState.value = SearchResults(items, query)
                }
            }
            .onFailure {
                // Cancellation from a replaced search is rethrown so it ends quietly instead of
                // showing an error.
                if (it is kotlinx.coroutines.CancellationException) throw it
                val error = SearchError(
                    resources.createConfig(
                        EmptyStateType.ERROR, R.string.data_retrieval_error, R.string.try_again_text,
                        { onSearchQuery(lastQuery) }
                    )
                )
                resultsState.value = error
            }
    }
}
