package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The favourites tab's games page: the signed-in player's favourite games from the server, and removing
 * one. [statusState] gives each state in turn (not only the last): a removal shows progress ([Loading])
 * until its message state ([ShowMessage][FavoritesGamesListState.ShowMessage]) hides it, also when the page's
 * pause cancels it; a failed load or removal gives the message state too.
 */
class GamesFavoriteViewModel(
    private val repository: FavoritesRepository,
    private val session: UserSessionStore,
    private val errorHandler: CrashReporter,
    private val dispatchers: DispatcherProvider,
) : BaseViewModel() {

    /** The page sits in a tab with the navigation bar; its button to the slots lobby stays hidden (a choice). */
    data class Config(val showNavBar: Boolean, val showSlotsButton: Boolean)

    /** A game of the list ([game], as the server sent it); [isAdded] marks it as a favourite of the player. */
    data class FavoriteGame(val id: Long, val name: String, val isAdded: Boolean, val game: GameItemResponse)

    sealed class FavoritesGamesListState {
        object Loading : FavoritesGamesListState()
        object ShowMessage : FavoritesGamesListState()
        data class Games(val games: List<FavoriteGame>, val areFavoritesEmpty: Boolean) : FavoritesGamesListState()
    }

    val config = Config(showNavBar = true, showSlotsButton = false)

    /** Each filter event (the page shown again) reads the favourites anew; the last one is kept for a late observer. */
    val connectionState = MutableSharedFlow<GameFilterEvent>(replay = 1)

    val statusState = MutableSharedFlow<FavoritesGamesListState>(replay = 1, extraBufferCapacity = 16)

    /** The games the page asks to open, for its game-launch delegate. */
    val events = MutableSharedFlow<GameItemResponse>(extraBufferCapacity = 1)

    /** The games last shown: a load that finds the same games shows nothing new. */
    var lastResult: List<FavoriteGame>? = null

    var loadJob: Job? = null
    var favoritesJob: Job? = null
    var refreshJob: Job? = null

    private var observeJob: Job? = null
    private var signedIn: Boolean? = null

    /** Starts reading the favourites on each filter event and each change of them (all cleared on the tab); a second call while observing does nothing. */
    fun observeState() {
        if (observeJob?.isActive == true) return
        observeJob = viewModelScope.launch {
            merge(connectionState, repository.changes).collect {
                loadJob?.cancel()
                loadJob = launchLoading { loadFavorites() }
            }
        }
    }

    /** Signing in or out reads the favourites again; the state first seen only is noted. */
    fun onUserStateChanged(state: Settings2) {
        val previous = signedIn
        signedIn = state.active
        if (previous == null || previous == state.active) return
        loadJob?.cancel()
        refreshJob?.cancel()
        refreshJob = launchLoading { loadFavorites() }
    }

    /** A tapped game opens. */
    fun onGameClicked(game: FavoriteGame) {
        events.tryEmit(game.game)
    }

    /** The server removes the game from the player's favourites; the repository's change reads the list again ([observeState]). */
    fun removeFromFavorites(item: FavoriteGame) {
        statusState.tryEmit(FavoritesGamesListState.Loading)
        favoritesJob = launchLoading {
            try {
                withContext(dispatchers.io()) { repository.removeFavorite(item.id) }
            } catch (e: kotlinx.coroutines.CancellationException) {
                // The page's pause cancels the removal: its progress ends too (a failure ends it in launchLoading).
                statusState.tryEmit(FavoritesGamesListState.ShowMessage)
                throw e
            }
            statusState.emit(FavoritesGamesListState.ShowMessage)
        }
    }

    /** A signed-out player has no favourites. */
    private suspend fun loadFavorites() {
        val games = if (!session.hasValidSession()) emptyList() else
            withContext(dispatchers.io()) { repository.getFavorites() }.map { FavoriteGame(it.id ?: 0L, it.name.orEmpty(), isAdded = true, it) }
        if (games == lastResult) return
        lastResult = games
        statusState.emit(FavoritesGamesListState.Games(games, games.isEmpty()))
    }

    private fun launchLoading(block: suspend () -> Unit): Job = viewModelScope.launchSafe({
        errorHandler.record(it)
        statusState.tryEmit(FavoritesGamesListState.ShowMessage)
    }) { block() }
}
