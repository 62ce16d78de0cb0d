/*
 * Fills favoritesState for the live casino favorites tab, starting from a placeholder with an
 * empty list. Authorized sessions fetch the favorites of the live casino partition and register
 * each game with partitionFilter; other sessions load popular games through launchRetrying. A
 * failure on either path swaps in an error view whose button calls loadGames again.
 * buildFavoritesRequest turns a tapped position into a URL whose event data depends on the current
 * state.
 */
package app.core

import com.xslots.client.R
import java.util.ArrayList

class LiveCasinoFavoritesViewModel(
    val errorHandler: AppInfoHolder,
    val partitionFilter: PartitionFilter,
    val dispatchers: DispatcherProvider,
    val configRepository: ErrorHandler3,
    val featureFlags: CustomerIoEventMapper,
    val favoritesRepository: CustomerIoSender,
    val liveGamesRepository: LiveGamesRepository,
    val favoriteStore: AnalyticsSender,
    val errorFactory: ButtonModelFactory,
    val liveCasinoInteractor: EventReporter,
    val appInfo: BonusNavigator,
    val urlBuilder: PartitionUrlBuilder
) : DelegateViewModel(listOf(partitionFilter)) {

    /**
     * Each job handle lets a second call return early while the previous load is still active.
     */
    var popularGamesJob: kotlinx.coroutines.Job? = null
    var favoritesJob: kotlinx.coroutines.Job? = null

    val favoritesState = stateValueOf<FavoritesScreenState>(GamesPlaceholderState(ArrayList()))

    init {
        loadGames()
    }

    /**
     * position is zero-based and sent one-based: position 0 yields 1. A FavoritesEmpty state tags
     * the event with 0 and "favorite"; any other state uses the live casino partition id and
     * "partition".
     */
    fun buildFavoritesRequest(position: Int): String {
        val eventData: EventData = when {
            favoritesState.value is FavoritesEmpty -> EventData(0L, "favorite")
            else -> EventData(LiveCasinoPartition.LIVE_CASINO.id(), "partition")
        }

        val request = PartitionEvent(0L, position + 1, "favor_live", listOf(eventData))
        return urlBuilder.build(request)
    }

    fun loadPopularGames() {
        if (popularGamesJob?.isActive == true) return
        // Loaded games are mapped to UI models and stored together with the current login flag;
        // onError shows the error view.
        popularGamesJob = scopeOf(this).launchRetrying(
            tag = "LiveCasinoFavoriteViewModel.getPopularGames",
            repeatCount = 5,
            delaySeconds = 3L,
            excludedErrors = listOf(ApiException::class.java, ApiErrorException::class.java),
            block = {
                val games = liveCasinoInteractor.loadPopularGames()
                favoritesState.value = PopularGamesState(games.map { it.toUiModel(8123) }, liveCasinoInteractor.isLoggedIn())
            },
            context = dispatchers.io(),
            onError = { showLoadError() }
        )
    }

    fun loadGames() {
        // Only authorized sessions have favorites; other sessions see popular games instead.
        if (featureFlags.session.isAuthorized()) {
            if (favoritesJob?.isActive == true) return
            favoritesJob = scopeOf(this).launchCatching(onError = { showLoadError() }, context = dispatchers.io()) {
                fetchFavoriteGames(this@LiveCasinoFavoritesViewModel, liveCasinoInteractor.isLoggedIn())
            }
        } else {
            loadPopularGames()
        }
    }

    fun showLoadError() {
        favoritesState.value = LoadErrorState(
            errorFactory.create(
                type = EmptyStateType.ERROR,
                onButtonClick = {
                    loadGames()
                },
                descriptionResId = R.string.data_retrieval_error,
                buttonText = R.string.try_again_text
            )
        )
    }

    companion object {
        @JvmStatic
        suspend fun fetchFavoriteGames(viewModel: LiveCasinoFavoritesViewModel, isAuthorized: Boolean) {
            val games = viewModel.favoritesRepository
                .favorites(LiveCasinoPartition.LIVE_CASINO.id())
                .awaitFirstOrNull() ?: emptyList()
            val majorRows = games.map { game ->
                viewModel.partitionFilter.register(game)
                game.toUiModel(8123)
            }
            viewModel.favoritesState.value = PopularGamesState(majorRows, isAuthorized)
        }
    }
}
