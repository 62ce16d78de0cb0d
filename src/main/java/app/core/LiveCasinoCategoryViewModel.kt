package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * A live casino category's screen: the live casino partition's games of the category [categoryId] (0 is every
 * category), read from [games]; a tapped game opens its loading screen on [gameRouter], back leaves on [router].
 */
class LiveCasinoCategoryViewModel(
    private val categoryId: Int,
    private val games: suspend (categoryIds: List<String>) -> List<GameItemResponse>,
    private val router: AppRouter,
    private val gameRouter: Router,
    private val isAuthenticated: () -> Boolean,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {
    class GamesState(val games: List<GameItemResponse>)

    val loadingState = MutableStateFlow(GamesState(emptyList()))

    init {
        viewModelScope.launch(dispatchers.io()) {
            try {
                loadingState.value = GamesState(games(listOfNotNull(categoryId.takeIf { it > 0 }?.toString())))
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                CrashReporter.getInstance().record(e)
            }
        }
    }

    /** Opens [game]'s loading screen, as the live lobby's launch step does. */
    fun onGameClicked(game: GameItemResponse) = gameRouter.openGameLoading(
        game, PartitionType.LIVE_CASINO, categoryId, LiveCasinoCategoryViewModel::class.java.simpleName, isAuthenticated(), "",
    )

    fun onBackClicked() = router.exit()
}

/** The live casino category screen's dependency in the Application's map: its graph from the root graph. */
class CasinoDependency(private val graph: AppComponent) {
    /** The screen's graph for [args] on the tab's [router]. */
    fun create(router: AppRouter, args: CasinoArgs): SlotsCategoryComponent = with(graph) {
        SlotsCategoryComponent(viewModelFactory {
            initializer {
                LiveCasinoCategoryViewModel(args.categoryId, { ids ->
                    partitionGames(LiveCasinoPartition.LIVE_CASINO.id(), ids, "live_casino_category_${ids.joinToString("_")}")
                }, router, cicerone.router, userSession::hasValidSession, dispatchers)
            }
        })
    }
}

/** The live casino category screen's arguments: the category, the game it was opened for, the opener's name. */
data class CasinoArgs(val categoryId: Int, val gameId: Long, val screenType: String)
