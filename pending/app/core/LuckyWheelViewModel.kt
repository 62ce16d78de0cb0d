/*
 * Holds a lucky wheel screen's UI state in MutableStateFlows and updates it from coroutines
 * launched in viewModelScope. On creation it runs gameHelper and reloads the MAIN wheel on each
 * currency emission. loadWheel stores the loaded state in spinState, which applyWheelState turns
 * into button texts, visibility flags and an interactor update. spin resets the controls, logs
 * analytics and stores the interactor's result in lastResult. Companion helpers take the view
 * model explicitly for UI reset, analytics, result submission, navigation and the result dialog,
 * with errors sent to handleGameError.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicInteger
import android.os.CountDownTimer
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.xslots.client.R

class LuckyWheelViewModel(
    val router: AppRouter,
    val resources: ResourceProvider,
    val dispatchers: DispatcherProvider,
    val errorHandler: ErrorHandler,
    val settings: Loader,
    val interactor: GuardedCounterPlaceholder,
    val wheelUseCase: CoroutineRunner,
    val balanceHelper: TimeProvider,
    val profileProvider: BooleanUseCase,
    val bonusProvider: EventBonusPlaceholder,
    val bonusInfoProvider: BonusInfoPlaceholder,
    val sessionProvider: SessionPlaceholder,
    val networkState: WheelRepository,
    currency: SelectedCurrency,
    gameHelper: GameHelperPlaceholder,
    val analyticsHelper: AnalyticsHelperPlaceholder,
    val tracker: TrackerPlaceholder,
    configProvider: ConfigProvider,
    val analyticsTracker: AnalyticsTrackerPlaceholder,
    val imageLoader: ImageLoaderPlaceholder,
    val screenFactory: WebGameScreenRouter,
) : BaseViewModel() {

    /**
     * Each flow is one piece of screen state; multi-field ones are changed with compareAndSet
     * retry loops so a concurrent write is never replaced by a stale copy.
     */
    val angleState = MutableStateFlow(0f)
    val loadingState = MutableStateFlow(false)
    val buttonsEnabledState = MutableStateFlow(true)
    val resultVisibleState = MutableStateFlow(true)
    val spinButtonState = MutableStateFlow(SpinButtonState.EMPTY)
    val spinAllState = MutableStateFlow(WheelAllInfo.EMPTY)
    val balanceState = MutableStateFlow(BalanceInfo.EMPTY)
    val wheelUiState = MutableStateFlow(WheelUiPlaceholder.EMPTY)
    val resultDialogState = MutableStateFlow(ResultInfo.EMPTY)
    val settingsState = MutableStateFlow(configProvider.config.get().initialValue)
    val wheelStateFlow = MutableStateFlow(WheelInfo.EMPTY)

    /**
     * Written only by the newest loadWheel call and read by applyWheelState, which does nothing
     * further while it is null.
     */
    var spinState: LuckyWheelLoadState? = null
    var gameConfig: GameConfig? = null
    var lastResult: BetData? = null
    var screenMode: SettingsTarget = SettingsTarget.MAIN
    /**
     * Set by applyWheelState to true only when timeLeft is 0 and spinsCount is above 0.
     */
    var hasFreeSpins = false
    var timer: CountDownTimer? = null
    /**
     * spin returns at once while this is false.
     */
    var isActive = true

    var wheelJob: kotlinx.coroutines.Job? = null
    var pendingJob: kotlinx.coroutines.Job? = null
    /**
     * Each loadWheel call takes a new number so that only the latest request may write spinState.
     */
    private val loadGeneration = AtomicInteger()

    /**
     * The error callback routes failures of gameHelper to handleGameError on the main dispatcher.
     */
    init {
        CoroutineLauncher.launchCatching(
            viewModelScope,
            ::handleGameError,
            null,
            dispatchers.main(),
            { gameHelper.invoke() }
        )
        wheelJob?.cancel(null)
        val activeCurrency = CoroutineAwait.distinct(currency.observe())
        wheelJob =
            CoroutineAwait.launchIn(FlowOnEach(activeCurrency) { loadWheel(SettingsTarget.MAIN, true) }, viewModelScope)
    }

    /**
     * Forwards the error to errorHandler on the IO dispatcher; the error callback given here is
     * empty, so nothing in this call reaches handleGameError again.
     */
    fun handleGameError(throwable: Throwable) {
        CoroutineLauncher.launchCatching(
            viewModelScope,
            { },
            null,
            dispatchers.io(),
            { errorHandler.handle(throwable) }
        )
    }

    /**
     * Retries until the copy with isVisible false is written against the value it was made from;
     * all other dialog fields are kept.
     */
    fun hideResultDialog() {
        while (true) {
            val current = resultDialogState.value
            if (resultDialogState.compareAndSet(current, current.copy(isVisible = false))) break
        }
    }

    /**
     * showDialog only decides whether a failed load reaches handleGameError; otherwise the error
     * callback ignores it.
     */
    fun loadWheel(target: SettingsTarget, showDialog: Boolean) {
        val generation = loadGeneration.incrementAndGet()
        CoroutineLauncher.launchCatching(
            viewModelScope,
            { throwable -> if (showDialog) handleGameError(throwable) },
            null,
            dispatchers.default(),
            {
                val loaded = interactor.load(target)
                // Example: calls 1 and 2 overlap and call 1 finishes last; its generation 1
                // differs from the current 2, so its result is dropped.
                if (generation == loadGeneration.get()) spinState = loaded
            }
        )
    }

    /**
     * Resets the controls before the request, so buttons stay disabled and the result hidden until
     * later state changes re-enable them.
     */
    fun spin(token: String) {
        if (!isActive) return
        buttonsEnabledState.value = false
        resultVisibleState.value = false
        while (true) {
            val current = spinAllState.value
            if (spinAllState.compareAndSet(current, WheelAllInfo.reset(current))) break
        }
        while (true) {
            val current = spinButtonState.value
            if (spinButtonState.compareAndSet(current, SpinButtonState.reset(current))) break
        }
        loadingState.value = false
        while (true) {
            val current = wheelStateFlow.value
            if (wheelStateFlow.compareAndSet(current, current.copy(mode = SettingsTarget.NONE))) break
        }
        // Logs code 3014 with the token and no extra parameters, then sends the tracker event.
        analyticsHelper.logger.log(token, 3014L, emptyList())
        tracker.events.send("games_promos_lucky_wheel")
        CoroutineLauncher.launchCatching(
            viewModelScope,
            { throwable -> handleGameError(throwable) },
            null,
            dispatchers.default(),
            { lastResult = interactor.spin() }
        )
    }

    companion object {
        /**
         * Performs the same resets as spin except buttons and result visibility, and also cancels
         * and drops the timer.
         */
        fun resetUi(vm: LuckyWheelViewModel) {
            vm.loadingState.value = false
            while (true) {
                val current = vm.spinButtonState.value
                if (vm.spinButtonState.compareAndSet(current, SpinButtonState.reset(current))) break
            }
            while (true) {
                val current = vm.spinAllState.value
                if (vm.spinAllState.compareAndSet(current, WheelAllInfo.reset(current))) break
            }
            while (true) {
                val current = vm.wheelStateFlow.value
                if (vm.wheelStateFlow.compareAndSet(current, current.copy(mode = SettingsTarget.NONE))) break
            }
            vm.timer?.cancel()
            vm.timer = null
        }

        /**
         * Sends the same facts to two sinks: the logger under code 3015 and analyticsTracker under
         * one event name. Example: gameId 7, isSingle true, empty session gives game_id 7, filter
         * single, screen lucky_wheel and no session_id.
         */
        fun trackBonusActivated(
            vm: LuckyWheelViewModel,
            token: String,
            gameId: Int,
            isSingle: Boolean,
            session: String,
        ) {
            val captured = vm.analyticsHelper.logger
            val events = buildList<Any> {
                add(UserId(gameId))
                add(FilterParam(if (isSingle) "single" else "multy"))
                add(ScreenParam("lucky_wheel"))
                if (session.isNotEmpty()) add(SessionParam(session))
            }
            captured.log(token, 3015L, events)
            val tracker = vm.analyticsTracker.analytics
            val params = Params()
            with(params) {
                put("game_id", gameId)
                if (isSingle) put("filter", "single") else put("filter", "multy")
                put("screen", "lucky_wheel")
                if (session.isNotEmpty()) put("session_id", session)
            }
            tracker.track("games_promos_bonus_activated", params.build())
        }

        /**
         * bonusId comes from the state's bonusId, else the selected balance's id; playId comes
         * from amount, else the selected balance's amount. If either is missing, ErrorResponse(2,
         * false) is thrown before anything is dispatched.
         */
        suspend fun submitResult(vm: LuckyWheelViewModel, success: Boolean) {
            val captured = vm.bonusInfoProvider.state
            val bonusId = captured.bonusId
                ?: captured.balance.selected?.id
                ?: throw ErrorResponse(2, false)
            val playId = captured.amount
                ?: captured.balance.selected?.amount
                ?: throw ErrorResponse(2, false)
            val resultInfo = WinInfo(
                0.0,
                if (success) GameState.WIN else GameState.LOSE,
                false,
                playId,
                1.0,
                BetAvailability.NOTHING,
                bonusId,
            )
            vm.wheelUseCase.dispatch(resultInfo)
        }

        /**
         * Dispatches the reset command before the finish command; both are awaited in that order.
         */
        suspend fun playSpinSequence(vm: LuckyWheelViewModel) {
            vm.wheelUseCase.dispatch(WheelResetCommand)
            vm.wheelUseCase.dispatch(WheelFinishCommand)
        }

        fun applyWheelState(
            vm: LuckyWheelViewModel,
            target: SettingsTarget,
            showDialog: Boolean,
        ) {
            val r = vm.resources
            // screenMode is recorded before the null check, so it changes even when no state has
            // been loaded.
            vm.screenMode = target
            val config = vm.spinState ?: return
            val total = config.spinsCount
            val free = config.timeLeft
            // Example: timeLeft 0 and spinsCount 3 gives true; timeLeft 0 and spinsCount 0, or any
            // nonzero timeLeft, gives false.
            vm.hasFreeSpins = free == 0L && total > 0
            while (true) {
                val cur = vm.wheelUiState.value
                // Replaces the whole wheel UI state with the loaded items, ignoring the previous
                // value.
                if (vm.wheelUiState.compareAndSet(cur, WheelUiPlaceholder(true, config.items, null, null, false))) break
            }
            while (true) {
                val cur = vm.spinButtonState.value
                // The free spin text is shown with count 1 under the same condition that sets
                // hasFreeSpins; otherwise the paid spin text is used.
                val text =
                    if (free == 0L && total > 0) r.getString(R.string.lucky_wheel_free_spin_with_count, 1)
                    else r.getString(R.string.lucky_wheel_spin_for_money)
                if (vm.spinButtonState.compareAndSet(cur, SpinButtonState(target, text))) break
            }
            while (true) {
                val cur = vm.spinAllState.value
                // Spin-all is shown only for more than one spin, timeLeft 0 and the MAIN target;
                // its label caps the count at 100, so 250 spins show 100 and 3 show 3.
                val show = total > 1 && free == 0L && target == SettingsTarget.MAIN
                val text = r.getString(R.string.lucky_wheel_spin_all, minOf(total, 100))
                if (vm.spinAllState.compareAndSet(cur, WheelAllInfo(text, show))) break
            }
            // Loading shows only for MAIN with showDialog; result and buttons become visible and
            // enabled only for RESULT.
            vm.loadingState.value = target == SettingsTarget.MAIN && showDialog
            vm.resultVisibleState.value = target == SettingsTarget.RESULT
            vm.buttonsEnabledState.value = target == SettingsTarget.RESULT
            CoroutineLauncher.launchCatching(
                vm.viewModelScope,
                vm::handleGameError,
                null,
                vm.dispatchers.main(),
                { vm.interactor.update(config, target) }
            )
        }

        /**
         * The factory may return null, in which case no navigation happens.
         */
        fun openGameScreen(vm: LuckyWheelViewModel, result: BetData) {
            val id = result.gameId
            val screen: FragmentScreen? =
                vm.screenFactory.getGameScreen(
                    id,
                    SlotParams(GameSource.GAMES_LUCKY_WHELL, GameCategory.GAMES.getId(), 0),
                    result
                )
            if (screen != null) {
                val current = vm.router
                // Takes the router's command list, appends the screen command and replays every
                // entry through processCommand in list order.
                val navigator = BundleHelper.commandsOf(current)
                navigator.add(EventEntry(EventNames, ScreenCommand(screen)))
                for (cmd in navigator) {
                    current.processCommand(cmd.name, cmd.command)
                }
            }
        }

        /**
         * Same navigation as openGameScreen, but the factory result is used without a null check
         * and isFree and token are passed on.
         */
        fun openWebGameScreen(
            vm: LuckyWheelViewModel,
            result: BetData,
            isFree: Boolean,
            token: String,
        ) {
            val id = result.gameId
            val screen =
                vm.screenFactory.getWebGameScreen(
                    id,
                    result,
                    SlotParams(GameSource.GAMES_LUCKY_WHELL, GameCategory.GAMES.getId(), 0),
                    isFree,
                    token
                )
            val current = vm.router
            val navigator = BundleHelper.commandsOf(current)
            navigator.add(EventEntry(EventNames, ScreenCommand(screen)))
            for (cmd in navigator) {
                current.processCommand(cmd.name, cmd.command)
            }
        }

        /**
         * A null result gives the bad luck title, loss color, try again text and NOTHING icon. A
         * non-null result gives the win title, its description and its bonusType icon.
         */
        fun showResultDialog(vm: LuckyWheelViewModel, result: BetData?) {
            val dialogResult = result != null
            val betAvailability = if (result != null) result.bonusType else BetAvailability.NOTHING
            // The action button shows only for DOUBLE_BONUS, RETURN_HALF or FREE_BET; identity
            // comparison works because enum constants are single instances.
            val showAction = betAvailability !== BetAvailability.FREE_SPIN &&
                    betAvailability !== BetAvailability.SPECIAL_BONUS &&
                    betAvailability !== BetAvailability.NOTHING
            val description = if (result != null) result.description else vm.resources.getString(R.string.game_try_again)
            val newState = ResultInfo(
                getResultIconOf(betAvailability),
                if (dialogResult) R.string.win_title else R.string.game_bad_luck,
                if (dialogResult) R.color.result_win_title_color else R.color.result_loose_title_color,
                description,
                true,
                showAction,
            )
            // The new state is built outside the loop, so each retry writes the same visible
            // dialog.
            while (true) {
                val cur = vm.resultDialogState.value
                if (vm.resultDialogState.compareAndSet(cur, newState)) break
            }
        }

        /**
         * Maps each of the six listed outcomes to its own result drawable.
         */
        fun getResultIconOf(result: BetAvailability): Int {
            return when (result) {
                BetAvailability.NOTHING -> R.drawable.ic_result_nothing
                BetAvailability.DOUBLE_BONUS -> R.drawable.ic_result_double_bonus
                BetAvailability.RETURN_HALF -> R.drawable.ic_result_return_half
                BetAvailability.FREE_BET -> R.drawable.ic_result_free_bet
                BetAvailability.FREE_SPIN -> R.drawable.ic_result_free_spin
                BetAvailability.SPECIAL_BONUS -> R.drawable.ic_result_special_bonus
            }
        }
    }
}
