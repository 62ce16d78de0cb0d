/*
 * Presenter that holds the bet panel state in a StateFlow and derives its flags by checking the
 * typed amount against the minimum bet and the max bet capped by the balance. setLoading sends a
 * BetBlockedCommand through gameCommandSource only when the value differs from isBetBlocked. On
 * construction it subscribes to the command stream and, unless a request is in flight or a game is
 * in progress, starts the timer flow. The timer flow blocks bets when it starts and, on the first
 * launch, loads the balance on each emission. Errors are passed to errorReporter on the IO
 * dispatcher.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus
import org.galtalin.core.domain.GameCommand
import kotlin.math.min

class GameSession(
    config: GameConfig,
    ticker: TimerTicker,
    gameCommandSource: GameCommandSource,
    errorReporter: ErrorReporter,
    balanceStore: MinBetLimitProvider,
    minBetProvider: MaxBetLimitProvider,
    maxBetProvider: MinBetLimitLoader,
    serverTimeSource: MaxBetLimitLoader,
    roundResultSource: CachedBalanceProvider,
    sessionRepository: SessionRepository,
    gameStateStore: GameStateStore,
    stateSource: GameCommandStream,
    dispatcherProvider: DispatcherProvider,
    networkMonitor: NetworkMonitor,
    walletStore: WalletStore,
    betLimitFormatter: BetLimitFormatter,
    stakeValidator: StakeValidator,
    notificationChannel: GameNotificationChannel,
    playerStateRepository: PlayerStateRepository,
    clockSource: GameInfoSource,
) : BasePresenter() {

    val ticker: TimerTicker = ticker
    val gameCommandSource: GameCommandSource = gameCommandSource
    val errorReporter: ErrorReporter = errorReporter
    val balanceStore: MinBetLimitProvider = balanceStore
    val minBetProvider: MaxBetLimitProvider = minBetProvider
    val maxBetProvider: MinBetLimitLoader = maxBetProvider
    val serverTimeSource: MaxBetLimitLoader = serverTimeSource
    val roundResultSource: CachedBalanceProvider = roundResultSource
    val sessionRepository: SessionRepository = sessionRepository
    val gameStateStore: GameStateStore = gameStateStore
    val dispatcherProvider: DispatcherProvider = dispatcherProvider
    val networkMonitor: NetworkMonitor = networkMonitor
    val walletStore: WalletStore = walletStore
    val betLimitFormatter: BetLimitFormatter = betLimitFormatter
    val stakeValidator: StakeValidator = stakeValidator
    val notificationChannel: GameNotificationChannel = notificationChannel
    val playerStateRepository: PlayerStateRepository = playerStateRepository
    val clockSource: GameInfoSource = clockSource

    /**
     * Set when the timer flow starts and cleared when it completes; init reads it before starting
     * the timer.
     */
    var isRequestInFlight = false
    /**
     * Last value sent by setLoading, so repeated calls with the same value send no command.
     */
    var isBetBlocked = false
    /**
     * Job of the running timer flow; observeTimer cancels it before starting a new one.
     */
    var timerJob: Job? = null

    // Routes uncaught errors of the timer flow to the common error handling
    val commandRouter = CoroutineExceptionHandler { _, throwable -> handleGameError(throwable) }
    val _betPanelState = MutableStateFlow(
        BetPanelState(true, 0.0, 0.0, "", 0.0, false, false, false, false, true, false, true, false)
    )

    init {
        stateSource.observeCommands()
            .onEach(::handleCommand)
            .catch { }
            .launchIn(viewModelScope)
        if (!isRequestInFlight && !gameStateStore.isGameInProgress()) {
            observeTimer()
        }
    }

    private fun handleCommand(command: GameCommand) {
    }

    /**
     * Empty text blocks bets and resets the amount to NO_AMOUNT, with both step buttons disabled
     * and the amount invalid.
     */
    suspend fun handleAmountInput(text: String) {
        if (text.isEmpty()) {
            setLoading(true)
            _betPanelState.update {
                it.copy(
                    amount = NO_AMOUNT,
                    isMinAmount = false,
                    isMaxAmount = false,
                    isIncreaseDisabled = true,
                    isDecreaseDisabled = true,
                    isAmountValid = false,
                )
            }
            return
        }
        // Uses the cached balance when present; otherwise loadBalance fetches it and marks it as
        // selected.
        val balance = roundResultSource.getCachedBalance() ?: loadBalance()
        // Text that does not parse counts as 0.0, which fails the range check whenever the min bet
        // is positive.
        val amount = text.toDoubleOrNull() ?: 0.0
        val minBet = balanceStore.getMinBet()
        val maxAmount = min(minBetProvider.getMaxBet(), balance.money)
        // The range check and the increase and max flags below all use the max bet capped by the
        // balance.
        val isInRange = minBet <= amount && amount <= maxAmount
        // No bet can be changed when the balance is empty or below the minimum bet
        val isBalanceInsufficient = balance.money < minBet || balance.money == 0.0
        // An unchanged parsed amount only updates the trailing point flag or the validity; typing
        // "5." after "5" parses to 5.0 again and just sets hasTrailingPoint, without a setLoading
        // call.
        if (_betPanelState.value.amount == amount) {
            if (DECIMAL_POINT_PATTERN.matches(text)) {
                _betPanelState.update { it.copy(hasTrailingPoint = true) }
            } else {
                setLoading(!isInRange)
                _betPanelState.update { it.copy(isAmountValid = isInRange) }
            }
        } else {
            setLoading(!isInRange)
            // Example: min bet 1, max bet 100, balance 50 give maxAmount 50; amount 50 is in
            // range, isMaxAmount is true and increase is disabled, while amount 60 is out of range
            // and blocks bets.
            _betPanelState.update {
                it.copy(
                    amount = amount,
                    isMinAmount = amount == minBet || isBalanceInsufficient,
                    isMaxAmount = amount == maxAmount || isBalanceInsufficient,
                    isIncreaseDisabled = amount >= maxAmount || isBalanceInsufficient,
                    isDecreaseDisabled = amount <= minBet || isBalanceInsufficient,
                    isAmountValid = isInRange,
                    hasTrailingPoint = DECIMAL_POINT_PATTERN.matches(text),
                )
            }
        }
    }

    // Keeps the amount inside the bet limits of the current game and balance
    suspend fun coerceToBetLimits(amount: Double): Double {
        // The balance id is null when no balance is cached, and it is passed to both loaders as
        // is.
        val balanceId = roundResultSource.getCachedBalance()?.id
        val gameId = clockSource.gameType.getId()
        val minLimit = maxBetProvider.load(gameId, balanceId)
        val maxLimit = serverTimeSource.load(gameId, balanceId)
        // Example: with limits 1 and 100, an amount of 150 returns 100, 0.5 returns 1, and 40 is
        // returned unchanged.
        return if (amount < minLimit) {
            minLimit
        } else if (amount > maxLimit) {
            maxLimit
        } else {
            amount
        }
    }

    /**
     * Reporting runs in a coroutine on the IO dispatcher, so the caller returns at once, and a
     * failure of the report itself is dropped by the empty catch block.
     */
    fun handleGameError(throwable: Throwable) {
        viewModelScope.launchCatching(catchBlock = {}, context = dispatcherProvider.io()) {
            errorReporter.report(throwable)
        }
    }

    /**
     * The command is sent in a coroutine, but isBetBlocked changes at once, so a second call with
     * the same value is skipped even before the send finishes.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading != isBetBlocked) {
            val command = BetBlockedCommand(isLoading)
            viewModelScope.launchCatching(catchBlock = {}, context = dispatcherProvider.io()) {
                gameCommandSource.addCommand(command)
            }
            isBetBlocked = isLoading
        }
    }

    /**
     * Loads the balance and stores its id as the selected balance before returning it.
     */
    suspend fun loadBalance(): Balance {
        val balance = playerStateRepository.balanceLoader().load()
        playerStateRepository.selectedBalanceUpdater().update(balance.id)
        return balance
    }

    /**
     * delayMs is passed to ticker.start together with the current game type id.
     */
    fun observeTimer(delayMs: Long = 0L, isFirstLaunch: Boolean = false) {
        if (timerJob?.isActive == true) {
            timerJob?.cancel()
        }
        // onCompletion also runs on cancellation, so the flag is cleared even when the flow is
        // stopped.
        isRequestInFlight = true
        val gameId = clockSource.gameType.getId()
        // The flow is collected on the IO dispatcher, and commandRouter turns its uncaught errors
        // into handleGameError calls.
        timerJob = ticker.start(delayMs, gameId)
            .onStart { setLoading(true) }
            .onEach {
                if (isFirstLaunch) {
                    loadBalance()
                }
            }
            .onCompletion { isRequestInFlight = false }
            .launchIn(viewModelScope + dispatcherProvider.io() + commandRouter)
    }

    fun observeGameErrors() {
        // Loads the balance on the main dispatcher, and any failure is passed to handleGameError.
        viewModelScope.launchCatching(catchBlock = ::handleGameError, context = dispatcherProvider.main()) {
            loadBalance()
        }
    }

    companion object {
        /**
         * Marks an empty amount field; it is below any non-negative min bet.
         */
        @JvmField
        val NO_AMOUNT = -1.0

        /**
         * Matches digits ending in one point, such as "12." or a lone ".", so hasTrailingPoint
         * stays set while a decimal is being typed.
         */
        @JvmField
        val DECIMAL_POINT_PATTERN = Regex("^[0-9]*[.]$")
    }
}
