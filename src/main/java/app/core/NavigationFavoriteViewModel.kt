package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * The favourites screen's view model: whether the signed-in player has favourite games (the
 * screen's delete-all button follows it) and the delete-all flow, confirmed by a dialog.
 * [screenRouter], [analyticsTracker] and [resourceProvider] are what the screen's graph gives it.
 */
class NavigationFavoriteViewModel(
    val screenRouter: AppRouter,
    private val repository: FavoritesRepository,
    private val errorHandler: CrashReporter,
    val analyticsTracker: AnalyticsTracker,
    val resourceProvider: ResourceProvider,
    private val session: UserSessionStore,
    private val dispatchers: DispatcherProvider,
) : BaseViewModel() {

    sealed class HasFavoritesState {
        object Initial : HasFavoritesState()
        data class HasFavorites(val has: Boolean) : HasFavoritesState()
    }

    sealed class DeleteAllFavoritesState {
        object ShowConfirmationDialog : DeleteAllFavoritesState()
    }

    val hasFavoritesState = MutableStateFlow<HasFavoritesState>(HasFavoritesState.Initial)

    /** The player's sign-in state; the pages read their favourites again when it changes. */
    val userState: StateFlow<Settings2> = session.session.state

    private val deleteAllEvents = Channel<DeleteAllFavoritesState>(Channel.UNLIMITED)

    /** One-off: each confirmation question is shown once. */
    val deleteAllFavoritesState = deleteAllEvents.receiveAsFlow()

    private var loadJob: Job? = null

    init {
        // Read again as the player signs in or out.
        viewModelScope.launch { userState.collect { loadFavorites() } }
        // A favourite removed on a page or all cleared: the delete-all button follows.
        viewModelScope.launch { repository.changes.collect { loadFavorites() } }
    }

    /** A signed-out player has no favourites; a failed request leaves the state as it was. */
    fun loadFavorites() {
        loadJob?.cancel()
        if (session.provide().isEmpty()) {
            hasFavoritesState.value = HasFavoritesState.HasFavorites(false)
            return
        }
        loadJob = viewModelScope.launch {
            try {
                val favorites = withContext(dispatchers.io()) { repository.getFavorites() }
                hasFavoritesState.value = HasFavoritesState.HasFavorites(favorites.isNotEmpty())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorHandler.record(e)
            }
        }
    }

    /** A signed-out player marking a game: the sign-in screen opens on the app's root router. */
    fun onLoginToAddFavouritesClicked() {
        ApplicationLoader.instance.cicerone.router.processCommand(EventNames, LoginCommand)
    }

    /** The delete-all button asks first. */
    fun deleteAll() {
        deleteAllEvents.trySend(DeleteAllFavoritesState.ShowConfirmationDialog)
    }

    /** Confirmed: the server clears the favourites, then they are read again (the repository's change, else here after a failure). */
    fun deleteAllConfirmed() {
        viewModelScope.launch {
            try {
                withContext(dispatchers.io()) { repository.clearFavorites() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorHandler.record(e)
                loadFavorites()
            }
        }
    }
}
