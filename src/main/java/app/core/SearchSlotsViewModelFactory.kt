package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the slots search screen's view model ([SearchSlotsViewModel]) from the root graph. */
class SearchSlotsViewModelFactory(private val graph: AppComponent) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SearchSlotsViewModel(graph.searchRepository, LottieConfigurator(), object : PartitionFilter {
            // The search launches only (the first commit's other click kind, loadGame, has no caller here).
            override fun loadGame(game: GameItemResponse, url: String) = throw UnsupportedOperationException("No game page is served to the search")

            // Opens the game's loading screen through the lobbies' launch step, from the search.
            override fun addItemsForLaunch(game: GameItemResponse, eventType: CasinoCategory, categoryId: Int, screenName: String, isAuthenticated: Boolean, partitionUrl: String) =
                graph.cicerone.router.openGameLoading(game, PartitionType.SEARCH, categoryId, screenName, isAuthenticated, partitionUrl)

            override fun addItem(game: GameItemResponse) = Unit

            override fun close() = Unit
        }, graph.favoritesRepository) as T
}
