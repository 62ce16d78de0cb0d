/*
 * Drives a games screen's search and update handling. launchScope suspends while collecting
 * repository cache updates into a collector tied to the given scope. search sets a loading state,
 * filters the game payload by name, maps the matches to items, and publishes either an empty
 * placeholder or a success state holding the count, query and items.
 */
package app.core

import com.xslots.client.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

internal class SearchSuspendLambda(viewModel: HomeGamesViewModel) {

    private val viewModel = viewModel

    suspend fun launchScope(scope: CoroutineScope) {
        viewModel.gamesInteractor.repository.cache.updates.collect(
            GamesUpdateCollector(scope, viewModel)
        )
    }

    suspend fun search(input: String) {
        viewModel.uiState.value = SearchLoading

        // Case-sensitive match after lowercasing both sides with the default locale
        val list = viewModel.gameSource.requestPayload().filter { game ->
            game.name.lowercase(Locale.getDefault()).contains(input.lowercase(Locale.getDefault()))
        }

        val items = list.map { game ->
            ItemCallback.toItem(game, viewModel.itemConfig.current())
        }

        // Only non-empty queries are reported, with the number of matches found.
        if (input.isNotEmpty()) {
            viewModel.searchAnalytics.trackSearch(items.size, input)
        }

        viewModel.uiState.value = if (items.isEmpty()) {
            SearchEmpty(
                PartitionRepository.emptyState(
                    factory = viewModel.placeholderFactory,
                    type = EmptyStateType.SEARCH,
                    messageResId = R.string.nothing_found
                )
            )
        } else {
            SearchSuccess(
                count = items.size,
                query = input,
                items = items
            )
        }
    }
}
