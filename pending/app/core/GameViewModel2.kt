/*
 * Coordinates a game's balances with its UI. It routes commands from the game source, reloads and
 * updates balances in the wallet repository, and announces each change both as a
 * BalanceUpdatedEffect on the effects flow and as a BalanceChangedEvent on the event channel. Work
 * is launched in viewModelScope through launchCatching. Depending on the call site, a failure
 * either prints its stack trace or goes to handleGameError, which reports it on the io dispatcher.
 * When credentials is called while offline, it waits for the first connected signal and then calls
 * itself again.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.plus
import org.galtalin.core.domain.GameCommand

class GameViewModel2(
    private val commandRouter: AppRouter,
    private val commandProcessor: AppRouter,
    private val eventChannel: EventChannel,
    private val delayProvider: DelayProvider,
    private val connectionState: ConnectionState,
    private val gameAvailability: GameAvailability,
    private val resultsFlow: ResultsFlow,
    val balanceRepository: BalanceRepository,
    private val settingsStore: SettingsStore,
    walletManager: GameCommandSource,
    val historyStore: HistoryStore,
    val timerRepository: TimerRepository,
    val soundPlayer: SoundPlayer,
    val resultMapper: ResultMapper,
    private val lifecycleState: LifecycleState,
    val messageBus: MessageBus,
    private val betRepository: BetRepository,
    private val gameSettings: GameSettings,
    private val balanceSync: BalanceSync,
    private val dispatcherProvider: DispatcherProvider,
    private val errorReporter: ErrorReporter,
    private val analytics: Analytics,
    private val networkMonitor: NetworkMonitor,
    val walletRepository: WalletRepository,
    private val logger: Logger,
    val gameConfig: GameConfig,
    val stateHolder: StateHolder,
    private val gameTypeProvider: GameTypeProvider,
) : BaseViewModel() {

    /**
     * Holds the pending wait for connectivity started by credentials; each offline call cancels it
     * and replaces it, so at most one retry waits at a time.
     */
    var collectJob: Job? = null

    /**
     * A rendezvous channel exposed with receiveAsFlow, so each effect goes to exactly one
     * collector and the sending coroutine suspends until the effect is taken.
     */
    private val _commandChannel = Channel<GameEffect>()
    val effects = _commandChannel.receiveAsFlow()

    private val _eventFlow = SingleEventFlow<Any?>(1, BufferOverflow.DROP_OLDEST)

    private val _gameState = MutableStateFlow(InitialGameState)

    private val _errorState = MutableStateFlow(false)

    private val _isBusy = MutableStateFlow(true)

    private val _isProcessing = MutableStateFlow(false)

    init {
        // A failure in routing one command is logged in handleCommand, so later commands are still
        // routed.
        walletManager.getCommands()
            .onEach(::handleCommand)
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)
    }

    // Hands every command coming from the game over to the router.
    private suspend fun handleCommand(command: GameCommand) {
        // CancellationException is rethrown so that cancelling viewModelScope still ends the
        // collection instead of being swallowed like other failures.
        try {
            commandRouter.route(command)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The processor handles the balance first, and only after that is it announced to the UI and
     * the event channel through sendResult.
     */
    internal suspend fun processResult(result: BalanceModel) {
        commandProcessor.process(result)
        sendResult(result)
    }

    internal suspend fun applyBalanceUpdate(balance: Double) {
        // fetchNextResult loads the primary balance and saves its id as the last balance, so the
        // update below targets that same balance.
        val current = fetchNextResult()
        walletRepository.balanceUpdater().update(current.id, balance)
        walletRepository.lastBalanceStore().save(current.copy(money = balance).id)

        // The primary balance is loaded a second time so that the flow, the sync step and the
        // effect all see the value after the update.
        val result = fetchNextResult()
        resultsFlow.update(result)

        // Keeps the primary balance in step when it is also the selected one.
        val money = result.money
        val primary = balanceSync.primaryBalanceProvider.get()
        if (primary != null) {
            val selected = balanceSync.currentBalanceProvider.get()
            // Example: if the primary and selected balances both have id 5, the primary receives
            // the new money; if the selected balance has id 7, the primary is left unchanged.
            if (selected != null && primary.id == selected.id) {
                balanceSync.balanceUpdater.update(primary.copy(money = money))
            }
        }

        emitEffect(BalanceUpdatedEffect(result))
    }

    internal suspend fun applyRoundResult(winAmount: Double, tourId: Long) {
        // The balance is looked up by the tour id, and the effect emits that same balance as stored.
        val result = walletRepository.balanceByIdLoader().load(tourId)

        walletRepository.balanceUpdater().update(result.id, winAmount)
        walletRepository.lastBalanceStore().save(result.copy(money = winAmount).id)

        emitResult(walletRepository.balanceByIdLoader().load(tourId))
    }

    /**
     * When online, this saves the balance as the last one and launches a BalanceChangedEvent
     * marked true. It then launches a RefreshEvent, unless the stage is FINISHED and the
     * connection is inactive. The two sends run in separately launched io coroutines.
     */
    fun credentials(balance: BalanceModel) {
        if (networkMonitor.isConnected()) {
            walletRepository.lastBalanceStore().save(balance.id)

            val event = BalanceChangedEvent(balance, true)

            viewModelScope.launchCatching({ it.printStackTrace() }, context = dispatcherProvider.io()) {
                eventChannel.send(event)
            }

            // Example: FINISHED with an inactive connection skips the refresh, while FINISHED with
            // an active connection still sends it.
            if (lifecycleState.get() == GameStage.FINISHED && !connectionState.isActive()) {
                return
            }
            viewModelScope.launchCatching({ it.printStackTrace() }, context = dispatcherProvider.io()) {
                eventChannel.send(RefreshEvent)
            }
            return
        }

        // Retries once the connection comes back.
        collectJob.cancelSafely()
        // filter and take(1) act only on the first true value, after which the flow completes; a
        // failure before that goes to handleGameError.
        collectJob = networkMonitor.observeConnection()
            .filter { it }
            .take(1)
            .onEach { credentials(balance) }
            .catch { handleGameError(it) }
            .launchCollect(viewModelScope + dispatcherProvider.main(), ExceptionHandlers.logging)
    }

    /**
     * Every caller here also updates the last-balance store as a side effect, because the loaded
     * balance's id is saved before it is returned.
     */
    suspend fun fetchNextResult(): BalanceModel {
        val balance = walletRepository.primaryBalanceLoader().load()
        walletRepository.lastBalanceStore().save(balance.id)
        return balance
    }

    internal suspend fun countEligible(): Int {
        val bonusAllowed = delayProvider.isAvailable(gameTypeProvider.gameType.toGameId())
        val balancesFilter = walletRepository.balancesFilter()
        val balances = walletRepository.balancesLoader().load()
        // Counts the balances that pass the repository filter, counting bonus accounts only when
        // delayProvider allows the current game id; for example, three filtered balances with one
        // bonus account and bonus not allowed gives 2.
        return balancesFilter.filter(balances).count { bonusAllowed || !it.accountType.isBonus() }
    }

    fun resetErrorState() {
        // Lucky wheel games, or an enabled settings flag, leave the error state and the balances
        // untouched.
        if (gameTypeProvider.gameType == GameType.LUCKY_WHEEL || settingsStore.isEnabled()) {
            return
        }

        _errorState.value = false

        // The fresh primary balance goes through processResult on io, and any failure is reported
        // through handleGameError.
        viewModelScope.launchCatching(::handleGameError, context = dispatcherProvider.io()) {
            processResult(fetchNextResult())
        }
    }

    fun reportLoadError() {
        // Loads the same balance, but on the main dispatcher, and only emits it as an effect,
        // without the processor or the event channel.
        viewModelScope.launchCatching(::handleGameError, context = dispatcherProvider.main()) {
            emitResult(fetchNextResult())
        }
    }

    private fun handleGameError(error: Throwable) {
        // Reporting runs in its own io coroutine, and a failure while reporting is only printed,
        // so it never calls back into handleGameError.
        viewModelScope.launchCatching({ it.printStackTrace() }, context = dispatcherProvider.io()) {
            errorReporter.report(error)
        }
    }

    fun emitEffect(effect: GameEffect) {
        // No dispatcher is passed here, and the send suspends in its own coroutine until a
        // collector takes the effect, so callers of emitEffect never wait.
        viewModelScope.launchCatching({ it.printStackTrace() }) {
            _commandChannel.send(effect)
        }
    }

    fun emitResult(result: BalanceModel) {
        emitEffect(BalanceUpdatedEffect(result))
    }

    /**
     * Emits the effect first and then sends the event marked false; unlike emitResult, this
     * suspends until the event channel accepts the event.
     */
    suspend fun sendResult(result: BalanceModel) {
        emitResult(result)
        eventChannel.send(BalanceChangedEvent(result, false))
    }
}
