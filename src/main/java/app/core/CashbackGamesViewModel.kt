package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The games cashback screen's game choosing: the month's games, the player's choice and its saving. */
class CashbackGamesViewModel(
    private val api: LoyaltyApi,
    private val tokenProvider: TokenProvider,
    val dispatchers: DispatcherProvider,
    private val router: AppRouter,
    private val language: () -> String,
) : ViewModel() {
    val loadingState = MutableStateFlow<GamesCashBackState>(GamesCashBackState.Loading)
    /** The outcome of saving the choice. */
    val errorState = MutableSharedFlow<SetGamesState>(extraBufferCapacity = 1)

    /** Reads the month's games; [month] is the chosen game being replaced (0: none). */
    suspend fun loadMonthGames(month: Long) {
        loadingState.value = GamesCashBackState.Loading
        loadingState.value = GamesCashBackState.Loaded(api.getMonthGames(tokenProvider.getToken(), language(), month).unwrap())
    }

    fun onLoadFailed(error: Throwable) {
        loadingState.value = GamesCashBackState.Failed(error.message.orEmpty())
    }

    fun toggle(game: CashbackGame) {
        loadingState.update { state ->
            if (state !is GamesCashBackState.Loaded) state
            else GamesCashBackState.Loaded(state.games.map { if (it.id == game.id) it.copy(chosen = !it.chosen) else it })
        }
    }

    /** Saves the chosen games; once saved the screen closes. */
    fun loadData() {
        val games = (loadingState.value as? GamesCashBackState.Loaded)?.games ?: return
        viewModelScope.launchSafe({ errorState.tryEmit(SetGamesState.Failed(it.message.orEmpty())) }, null, dispatchers.io()) {
            api.setGames(tokenProvider.getToken(), language(), CashbackGamesRequest(games.filter { it.chosen }.map { it.id })).unwrap()
            errorState.emit(SetGamesState.Saved)
            kotlinx.coroutines.withContext(dispatchers.main()) { router.exit() }
        }
    }
}

/** The month's games as the choosing screen shows them. */
sealed interface GamesCashBackState {
    data object Loading : GamesCashBackState
    data class Loaded(val games: List<CashbackGame>) : GamesCashBackState
    data class Failed(val message: String) : GamesCashBackState
}

/** The outcome of saving the chosen games. */
sealed interface SetGamesState {
    data object Saved : SetGamesState
    data class Failed(val message: String) : SetGamesState
}
