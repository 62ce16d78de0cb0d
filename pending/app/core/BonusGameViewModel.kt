/*
 * Holds the bonus state for one game screen. Construction first stores the passed bonus in the
 * initializer's data source, then subscribes to the command stream and runs a bonus-account check
 * on the io dispatcher. checkBonusAccount decides whether the held bonus is kept, replaced with
 * GameBonus.EMPTY or left alone. It posts its decision as BonusChangedCommand values, marks the
 * account as checked, and finally recomputes isBonusEnabled and copies it into bonusHolder.
 * User-facing events are queued through sendEvent, and failures of the checks are passed to
 * gameErrorHandler.
 */
package app.core

import androidx.lifecycle.viewModelScope
import com.evvelio.games_section.games_list.features.common.OneXGamesScreens.LuckyWheelScreen
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus
import org.galtalin.core.domain.GameCommand

class BonusGameViewModel(
    private val screenRouter: AppScreenRouter,
    bonus: GameBonus,
    private val gameErrorHandler: GameErrorHandler,
    private val gameConfigInteractor: GameConfigInteractor,
    private val addCommandUseCase: AddCommandUseCase,
    private val connectionObserver: ConnectionObserver,
    private val getBonusUseCase: GetBonusUseCase,
    private val bonusCheckStateUpdater: BonusCheckStateUpdater,
    private val checkBonusAllowedUseCase: CheckBonusAllowedUseCase,
    private val checkGameAvailableUseCase: CheckGameAvailableUseCase,
    private val bonusFeatureToggle: BonusFeatureToggle,
    observeCommandUseCase: ObserveCommandUseCase,
    private val loadFactorsUseCase: LoadFactorsUseCase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val getActiveBalanceUseCase: GetActiveBalanceUseCase,
    private val gameFinishStatusUseCase: GameFinishStatusUseCase,
    private val gameStartedUseCase: GameStartedUseCase,
    private val checkBalanceUseCase: CheckBalanceUseCase,
    private val gameInProgressUseCase: GameInProgressUseCase,
    private val userTokenUseCase: UserTokenUseCase,
    private val clearGameStateUseCase: ClearGameStateUseCase,
    private val unfinishedGameUseCase: UnfinishedGameUseCase,
    private val autoSpinStateUseCase: AutoSpinStateUseCase,
    private val connectionStatusUseCase: ConnectionStatusUseCase,
    private val bonusesSettings: GamesBonusesSettings,
    private val dispatchers: CoroutineDispatchers,
    private val gameScreenAnalytics: GameScreenAnalytics,
    private val balanceInteractor: BalanceInteractor,
    private val gameStateProvider: GameStateProvider,
    private val factorsProvider: FactorsProvider,
    private val luckyWheelAvailability: LuckyWheelAvailability,
    private val luckyWheelScreenProvider: LuckyWheelScreenProvider,
    private val appSettings: GameSettings,
    gameBonusInitializer: GameBonusInitializer
) : BaseViewModel() {

    // Written only at the end of checkBonusAccount: true when the bonus is allowed for this game
    // type, or when settings make bonuses always available and a non-empty bonus is held.
    var isBonusEnabled = false
    private val isBonusAvailable = MutableStateFlow(true)
    private val isBonusChecked = MutableStateFlow(false)
    private val isLoadingFlow = MutableStateFlow(false)
    // The unlimited buffer means that sending into this channel never suspends and never drops an
    // event.
    private val commandChannel = Channel<BonusEvent>(Channel.UNLIMITED)
    val screenState = MutableStateFlow(IdleScreenState)
    // Starts with every flag false and an EMPTY bonus; all later changes go through copy, so each
    // update keeps the fields it does not name.
    val bonusHolder = MutableStateFlow(BonusViewState(false, false, false, GameBonus.EMPTY))

    init {
        // The constructor bonus is written before the observer and the check below are launched.
        gameBonusInitializer.repository.dataSource.bonus = bonus
        GameStateDataSource.logChange(bonus.bonusType, "bonus.bonusType")
        // The empty catch stops collection quietly on a flow error; such errors never reach
        // handleGameError.
        observeCommandUseCase.observe()
            .onEach(::handleCommand)
            .catch { }
            .launchIn(viewModelScope + dispatchers.io())
        // The first check passes forceReset = false, so a disallowed bonus is not replaced with
        // EMPTY and no reset or unavailable event is sent from here.
        viewModelScope.launchCatching(onError = ::handleGameError, context = dispatchers.io()) {
            checkBonusAccount(false)
        }
    }

    private suspend fun handleCommand(command: GameCommand) {
    }

    // Handling runs in its own coroutine with an empty onError, so a failure inside the handler is
    // dropped instead of coming back here.
    private fun handleGameError(throwable: Throwable) {
        viewModelScope.launchCatching(onError = {}, context = dispatchers.io()) {
            gameErrorHandler.handle(throwable)
        }
    }

    fun emitBonus(command: BonusChangedCommand) {
        viewModelScope.launchCatching(onError = {}, context = dispatchers.io()) {
            addCommandUseCase.add(command)
        }
    }

    // Example: with the toggle enabled and bonusAccountAllowed false, updateLoading(true) gives
    // isPageLoading = true but isBonusDataLoading = false.
    fun updateLoading(isLoading: Boolean) {
        bonusHolder.update {
            it.copy(
                isPageLoading = isLoading,
                isBonusDataLoading = if (bonusFeatureToggle.isEnabled() &&
                    !gameStateProvider.repository.dataSource.bonusAccountAllowed
                ) false else isLoading
            )
        }
    }

    // Unlike the initial check, this uses forceReset = true, so a bonus that is no longer allowed
    // is cleared and the user gets an event.
    fun reloadOnError() {
        viewModelScope.launchCatching(onError = ::handleGameError, context = dispatchers.io()) {
            checkBonusAccount(true)
        }
    }

    // Example: bonus not allowed, forceReset true, non-empty held bonus: BonusResetEvent is sent
    // and an EMPTY command is added; with forceReset false, no command is added at all.
    suspend fun checkBonusAccount(forceReset: Boolean) {
        val isBonusAllowed = checkBonusAllowedUseCase.check(appSettings.gameType.getId())
        val command = if (isBonusAllowed) {
            BonusChangedCommand(getBonusUseCase.getBonus())
        } else if (forceReset) {
            if (!getBonusUseCase.getBonus().isEmpty()) sendEvent(BonusResetEvent)
            BonusChangedCommand(GameBonus.EMPTY)
        } else {
            null
        }
        // This add is awaited in the current coroutine, while emitBonus below launches a separate
        // coroutine that is not awaited before this method returns.
        if (command != null) addCommandUseCase.add(command)
        // The checked flag is set on every path, including the one that adds no command.
        bonusCheckStateUpdater.repository.dataSource.bonusForAccountChecked = true
        GameStateDataSource.logChange(true, "bonusForAccountChecked")
        val isGameAvailable = checkGameAvailableUseCase.check(appSettings.gameType.getId())
        val currentBonus = getBonusUseCase.getBonus()
        if (isGameAvailable && isBonusAllowed) {
            emitBonus(BonusChangedCommand(currentBonus))
        } else if (!currentBonus.isEmpty() && !bonusesSettings.isBonusAlwaysAvailable()) {
            if (forceReset) {
                sendEvent(BonusUnavailableEvent)
                emitBonus(BonusChangedCommand(GameBonus.EMPTY))
            } else {
                isBonusChecked.value = true
            }
        }
        // The bonus is read again here, after the commands above have been added.
        isBonusEnabled = isBonusAllowed ||
            (bonusesSettings.isBonusAlwaysAvailable() && !getBonusUseCase.getBonus().isEmpty())
        bonusHolder.update { it.copy(isBonusEnabled = isBonusEnabled) }
    }

    fun openLuckyWheel() {
        // When the wheel is enabled, navigation goes through a batch, and the return skips the
        // back command below; otherwise the router only goes back.
        if (luckyWheelAvailability.isEnabled()) {
            val batch = createNavigationBatch(screenRouter, screenRouter)
            batch.navigateTo(LuckyWheelScreen(category = GamesCategory.DEFAULT))
            for (command in batch.commands) {
                batch.router.execute(command.action, command.payload)
            }
            return
        }
        val commands = commandBuffer(screenRouter)
        commands.add(RouterCommand(BackCommandAction, EmptyArguments))
        for (command in commands) {
            screenRouter.execute(command.action, command.payload)
        }
    }

    fun sendEvent(event: BonusEvent) {
        // Unlike the other launches, no io dispatcher is given. send on this unlimited channel
        // never suspends; the event stays buffered until a receiver takes it.
        viewModelScope.launchCatching(onError = {}) {
            commandChannel.send(event)
        }
    }
}
