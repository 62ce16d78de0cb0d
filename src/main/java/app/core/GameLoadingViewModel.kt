package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvelio.aggregator.game.impl.gameslist.navigation.AggregatorGameScreens
import javax.inject.Provider
import kotlinx.coroutines.launch

/** The game loading dialog's arguments, in the order the dialog gives them. */
data class GameLoadingParams(
    val gameId: Long,
    val gameName: String,
    val balance: String,
    val currency: String,
    val providerId: Long,
    val productId: Long,
    val noLoyalty: Boolean,
    val needTransfer: Boolean,
    val fromMainScreen: Boolean,
    val subcategoryId: Int,
    val isDemoAvailable: Boolean,
    val screenName: String,
    val needCheckGame: Boolean,
    val source: PartitionType?,
    val position: Int,
    val screen: String,
    val isAfterSearch: Boolean,
    val gameMetricsUid: String,
)

/** Makes the dialog's [GameLoadingViewModel] from the graph's navigator, games repository and error handler and the dialog's [GameLoadingParams]. */
class GameLoadingViewModelProvider(
    private val navigator: Provider<AppRouter>,
    private val gamesRepository: Provider<OpenGameRepository>,
    private val params: Provider<GameLoadingParams>,
    private val errorHandler: Provider<ErrorHandler3>,
) : Provider<GameLoadingViewModel> {
    override fun get() = GameLoadingViewModel(navigator.get(), gamesRepository.get(), params.get(), errorHandler.get())
}

/**
 * The game loading dialog's view model (no file held it; written from the dialog, `GamePresenter`'s URL fetch and the
 * first commit's launch step that opens the game screen): it asks the casino server for the game's URL once, then
 * leaves and opens the game screen at it; when the launch fails, the dialog leaves, as its error dialogs do on confirm, and
 * the error goes to the error handler (the first commit's `AggregatorGameLoadingHandler`, case 0): a needed sign-in opens
 * the sign-in screen, any other error's message shows.
 */
class GameLoadingViewModel(
    private val navigator: AppRouter,
    private val gamesRepository: OpenGameRepository,
    private val params: GameLoadingParams,
    private val errorHandler: ErrorHandler3,
) : ViewModel() {
    init {
        viewModelScope.launch {
            runCatching { gamesRepository.openGame(params.gameId) }
                .onSuccess { game ->
                    // The dialog leaves, then the game screen opens; the answer has no demo flag or balance: the game
                    // opens for real money on the chosen account (0).
                    navigator.exit()
                    navigator.navigateTo(
                        AggregatorGameScreens.AggregatorGameFragmentScreen(
                            game.gameId, game.gameUrl, game.gameTitle, false, 0L, params.productId, params.gameId,
                            params.position, params.screen, params.isAfterSearch, params.source, params.gameMetricsUid,
                        )
                    )
                }
                .onFailure {
                    // A cancelled launch (the dialog gone) has nothing to tell and no screen to leave.
                    if (it is kotlinx.coroutines.CancellationException) return@onFailure
                    onBackPressed()
                    errorHandler.handleError(it) { _, message -> errorHandler.view.showMessage(message) }
                }
        }
    }

    fun onBackPressed() = navigator.exit()
}
