/*
 * Runs the game search and publishes each outcome in resultsState, which starts as a search empty
 * state. search sets SearchLoading, fetches games, keeps those whose names contain the query, and
 * maps them to items with the current userProvider value. It then publishes either a nothing-found
 * state or a result list. Analytics for non-empty queries go through a ScheduleOptions wrapper,
 * which onCleared cancels.
 */
package app.core

import com.xslots.client.R
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

class SearchViewModel2(
    private val searchRepository: PartitionRepository,
    private val userProvider: SessionIdProvider,
    private val analytics: AnalyticsTracker2,
    private val settingsProvider: SettingsProvider,
    private val stringProvider: StringFormatter,
    private val resourceProvider: ResourceProvider,
    private val emptyStateConfigurator: EmptyStateConfigurator,
    private val resources: PartitionLoader
) : BaseListViewModel(listOf(settingsProvider)) {

    private var count: Int = 0

    val resultsState: MutableStateFlow<Any> =
        MutableStateFlow(
            LoadingStateEvent(
                emptyStateConfigurator.config(
                    EmptyViewType.SEARCH,
                    0,
                    R.string.search_enter_min_symbols_slots,
                    0,
                    null
                )
            )
        )

    val queryState: MutableStateFlow<String> =
        MutableStateFlow("")

    private val analyticsTracker = ScheduleOptions(::sendSearchPerformedAnalytics)

    suspend fun search(query: String) {
        resultsState.value = SearchLoading

        // count 0 loads all games, otherwise only the games of the selected partition
        val games = if (count == 0) {
            searchRepository.getGames()
        } else {
            val params = searchRepository.requestParams.get()
            searchRepository.remoteSource.getGames(count, params, false)
        }

        // Both sides are lowercased with the default locale, so "Book" matches "BO", and an empty
        // query matches every game.
        val transformed = games.filter { res ->
            val gameName = res.gameName
            val lowerName = gameName.lowercase(Locale.getDefault())
            val lowerQuery = query.lowercase(Locale.getDefault())
            lowerName.contains(lowerQuery, false /* ignoreCase */)
        }.map { res ->
            res.toSearchItem(userProvider.get())
        }

        // An empty query still updates resultsState but sends no analytics.
        if (query.isNotEmpty()) {
            analyticsTracker.submit(transformed.size, query)
        }

        val viewState: Any = if (transformed.isEmpty()) {
            CaptchaResult(
                emptyStateConfigurator.config(EmptyViewType.SEARCH, R.string.nothing_found_slots, 0, 0, null),
                query
            )
        } else {
            MessagesResult(query, transformed)
        }

        resultsState.value = viewState
    }

    private fun sendSearchPerformedAnalytics(query: String, resultsCount: Int) {
        analytics.trackSearch(query, resultsCount)
    }

    override fun onCleared() {
        // Stops the analytics wrapper before the base class clears the view model.
        analyticsTracker.cancel()
        super.onCleared()
    }
}
