/*
 * Builds a promo games list. Each time the pair of promo and favorites states changes, it fetches
 * games from gamesSource, keeps those whose promo type id maps to a known PromoType and publishes
 * them in uiState as GamesSuccess2. An error ends the pipeline after handleError, so later state
 * changes no longer reload. Technical-works errors become a Lottie error state, and other errors
 * go to errorHandler.
 */
package app.core

import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

class GamesCategoryViewModel(
    val analytics: AnalyticsTracker,
    val gamesRepository: GamesRepository,
    dispatcherProvider: DispatcherProvider,
    val gamesSource: GamesSource,
    val router: ScreenNavigator,
    val errorFactory: BalanceFormType,
    val config: GamesSectionConfig,
    val screenFactory: ButtonModelFactory,
    val errorHandler: ErrorHandler,
) : BaseViewModel() {

    val filterState = MutableStateFlow<TimerGridItem>(AllGames)
    val uiState = MutableStateFlow<AccountPerRatesUIModel>(DefaultConfig2)
    val eventQueue = EventChannel()
    val promoState = MutableStateFlow<SectionState>(EmptySectionState)
    val favoritesState = MutableStateFlow<SectionState>(EmptySectionState)
    var job: Job? = null

    init {
        gamesRepository.analytics.logEvent("Games", "Games_Category", "Promo")
        job?.cancel()
        // Both states were just set to EmptySectionState, so NoPromoEvent is queued at
        // construction.
        if (promoState.value is EmptySectionState && favoritesState.value is EmptySectionState) {
            eventQueue.send(NoPromoEvent)
        }
        // StateFlows always hold a value, so combine emits at once and the first load runs on the
        // io dispatcher straight away; distinctUntilChanged skips a pair equal to the previous
        // one.
        job = combine(promoState, favoritesState) { promo, favorites -> promo to favorites }
            .distinctUntilChanged()
            .onEach { loadGames() }
            .catch { handleError(it) }
            .launchIn(viewModelScope + dispatcherProvider.io())
    }

    private suspend fun loadGames() {
        // uiState drops back to DefaultConfig2 before the fetch, so the previous list is not shown
        // while it runs.
        uiState.value = DefaultConfig2
        val result = gamesSource.getGames().mapNotNull { game ->
                val type = when (game.promo.typeId) {
                    3  -> PromoType.LUCKY_WHEEL
                    4  -> PromoType.BONUS
                    6  -> PromoType.DAILY_QUEST
                    7  -> PromoType.BINGO
                    8  -> PromoType.JACKPOT
                    9  -> PromoType.DAILY_TOURNAMENT
                    else -> PromoType.UNKNOWN
                }
                if (type == PromoType.UNKNOWN) null
                else PromoGamesUiModel(type, game.info.image)
            }
        uiState.value = GamesSuccess2(result)
    }

    private fun handleError(throwable: Throwable) {
        when (throwable) {
            is GamesActionsException, is TechnicalWorksException -> {
                val config = ButtonConfig.NOTHING
                val lottieConfig = errorFactory.createLottieButton(config, 0, R.string.games_section_technical_works_descr, R.string.continue_action) {}
                uiState.value =
                        LottieErrorState(lottieConfig)
            }
            else -> errorHandler.process(throwable) {}
        }
    }

    fun navigateToSection(type: PromoType) {
        // Only LUCKY_WHEEL, BINGO and DAILY_TOURNAMENT navigate; BONUS, DAILY_QUEST, JACKPOT and
        // UNKNOWN do nothing.
        when (type) {
            PromoType.LUCKY_WHEEL       -> router.navigate {}
            PromoType.BINGO             -> router.navigate {}
            PromoType.DAILY_TOURNAMENT  -> router.navigate {}
            else              -> {}
        }
    }
}
