/*
 * Presenter for a single game screen that holds UI state in state flows and sends one-off
 * commands, timeout events, screen states and navigation states through one `events` channel.
 * Construction copies game flags into shared data sources, pushes this game's id onto an
 * opened-games list, queues a CancelAction and starts collecting the login-timeout and game-event
 * flows on the IO dispatcher. Session time runs from gameStartTime and is reported by
 * sendGameTimeStats, which clears it so openGameScreen and onCleared cannot report the same
 * session twice. onCleared pops the last opened id and resets the stored wheel game type when it
 * still names this game.
 */
package app.core

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.evvelio.games_section.games_list.features.common.OneXGamesScreens.LuckyWheelScreen
import com.xslots.client.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus

/**
 * PreviewHost, GameEventSource, LaunchParams, FlagHolder and TimestampHolder are plain constructor
 * parameters, not properties, so only init can use them.
 */
class GamesViewModel4(
    private val navigator: GamesRouter,
    private val filterEvent: GameFilterEvent?,
    private val loginTimeout: LoginTimeoutProvider,
    private val appScope: DispatcherProvider,
    private val navigator2: Navigator2,
    previewHost: PreviewHost,
    private val featureToggle: FeatureToggle,
    private val sessionTimer: SessionTimer,
    gameEventSource: GameEventSource,
    private val paramsHolder: ParamsHolder2,
    private val loadModeProvider: LoadModeProvider,
    private val coroutineRunner: CoroutineRunner,
    private val configStore: ConfigStore,
    private val resourceProvider: ResourceProvider,
    private val clockProvider: ClockProvider,
    launchParams: LaunchParams,
    flagHolder: FlagHolder,
    timestampHolder: TimestampHolder,
    private val gameSettings: GameSettings,
    private val gameTypeHolder: GameTypeHolder,
    private val balanceCheck: BalanceCheck,
    private val gameStateStore: GameStateStore,
    private val settingsWrapper: SettingsWrapper,
    private val preferences: PreferencesHolder,
    private val statsHolder: StatsHolder,
    private val scheduler: Scheduler2,
    private val syncEligibility: SyncEligibilityChecker,
    private val gameKindProvider: GameConfig,
    private val sessionStore: SessionStore,
    private val errorHandler: ErrorHandler5,
    private val networkMonitor: NetworkMonitor,
    private val wheelRepository: WheelRepository,
    private val sessionInteractor: SessionInteractor,
    private val queryResolver: QueryResolver,
    private val bonusInteractor: BonusInteractor,
    private val featureConfig: FeatureConfigProvider,
    private val hintInteractor: HintInteractor,
    private val luckyWheelAvailability: LuckyWheelAvailability,
    private val errorFormatter: ErrorFormatter,
    private val screenLogger: ScreenLogger,
    private val stateHandler: AnalyticsSender,
    private val eventReporter: EventReporter,
    private val profileInteractor: ProfileInteractor,
    private val partitionLoader: PartitionLoader
) : BasePresenter() {

    // ==================== State ====================
    val bonusActive = MutableStateFlow(false)
    // Both setProgressVisible and setBonusVisible write this flow, so whichever of them runs last
    // decides its value.
    val controlsState = MutableStateFlow<ControlsState>(ProgressState(false))
    // A channel built with no arguments has rendezvous capacity, so send suspends until a
    // collector receives; every send is therefore launched in its own coroutine rather than run on
    // the caller.
    val events = Channel<Any>()
    val accessState = MutableStateFlow(AccessState(false))
    // Holds DefaultValue until updateGameImage replaces it with a Url or Flag state.
    val backgroundState = MutableStateFlow<GameBackgroundState>(DefaultValue)

    // ==================== EventChannel ====================
    val actions = EventChannel(1, BufferOverflow.DROP_OLDEST)

    // ==================== @JvmField Fields ====================
    @JvmField var bonusInfo: BonusInfo? = null
    @JvmField var firstLaunch = true
    // A value of 0 means no session is being timed, and sendGameTimeStats returns at once in that
    // case.
    @JvmField var gameStartTime = 0L
    @JvmField var bonusType: BonusType = BonusType.NONE
    // Kept so observeLoginTimeout can tell whether a collector is still running before it starts
    // another one.
    @JvmField var loginTimeoutJob: Job? = null
    @JvmField var gameJob: Job? = null
    @JvmField var wasPaused = false
    @JvmField var wasRestored = false
    // Supplies the analytics name that sendGameTimeStats reports for a session.
    @JvmField var screenSource: ScreenSource = ScreenSource.MAIN

    init {
        // The preview runs on the IO dispatcher, and any error it raises reaches onError, which
        // only prints it.
        viewModelScope.launchCatching(
            onError = { it.printStackTrace() },
            context = appScope.io()
        ) {
            previewHost.preview()
        }

        // The flag is read through launchParams but cleared through flagHolder.
        val bonusGameActivated = launchParams.repository.dataSource.bonusGameActivated
        if (bonusGameActivated) {
            handleCommand(CancelAction)
            flagHolder.repository.dataSource.bonusGameActivated = false
            FlagLogger.log(false, "bonusGameActivated")
        }

        val saleTabEnabled = gameKindProvider.saleTabEnabled
        gameSettings.repository.dataSource.saleTabEnabled = saleTabEnabled
        updateGameTypeFlag()

        val gameInstanceId = gameKindProvider.gameType.id()
        val timestamps = timestampHolder.repository.dataSource.openedGameIds
        timestamps.add(gameInstanceId)

        // This CancelAction is queued on every construction, so when bonusGameActivated was true,
        // two CancelAction sends are launched.
        handleCommand(CancelAction)
        observeLoginTimeout()

        // Each game event goes to handleCommand, which launches its own send; catch prints an
        // upstream error and ends the collection.
        gameEventSource.events()
            .onEach(::handleCommand)
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope + appScope.io())
    }

    // =====================================================================
    // Member Functions
    // =====================================================================

    private suspend fun awaitBonusState(event: TimeoutEvent) {
        // The event is only sent while no bonus is active. This suspends until bonusActive reads
        // false, so each timeout event stays pending until the flag reads false and is sent once.
        bonusActive.first { active -> !active }
        events.send(event)
    }

    // Hands the error to errorHandler in a separate IO coroutine, so the failing flow's catch
    // block does not wait for it.
    private fun handleError(throwable: Throwable) {
        viewModelScope.launchCatching(
            onError = { it.printStackTrace() },
            context = appScope.io()
        ) {
            errorHandler.handle(throwable)
        }
    }

    // Calling this again while the job is active does nothing; once catch has ended the flow, the
    // job is inactive and a new call starts a fresh collector.
    fun observeLoginTimeout() {
        val job = loginTimeoutJob
        if (job != null && job.isActive) {
            return
        }
        loginTimeoutJob = loginTimeout.observe()
            .onEach { awaitBonusState(it) }
            .catch { handleError(it) }
            .launchIn(viewModelScope + appScope.io())
    }

    // Copies the game type from GameConfig into gameTypeHolder and logs it, so the stored value
    // follows the current config each time this runs.
    fun updateGameTypeFlag() {
        val gameType = gameKindProvider.gameType
        gameTypeHolder.repository.dataSource.gameType = gameType
        Log.i("GamesProcess.Flag", "gameType = $gameType")
    }

    // Session stats are sent first, while gameStartTime still holds the session start.
    override fun onCleared() {
        sendGameTimeStats()

        // Remove the last opened game id
        val timestamps = statsHolder.repository.dataSource.openedGameIds
        // The size check guards against an empty list, where removeAt(-1) would throw
        // IndexOutOfBoundsException.
        if (timestamps.size > 0) {
            timestamps.removeAt(timestamps.size - 1)
        }

        // If the stored game type is this game, reset it to unavailable
        val currentGameType = gameKindProvider.gameType
        val dataSource = wheelRepository.repository.dataSource
        // The stored type is reset only when it equals this screen's type, so a value written by
        // another game is left as it is.
        if (currentGameType == dataSource.gameType) {
            dataSource.gameType = GameKind.GAME_UNAVAILABLE
        }
    }

    fun handleCommand(command: GameCommand) {
        viewModelScope.launchCatching(
            onError = { it.printStackTrace() },
            context = appScope.io()
        ) {
            events.send(command)
        }
    }

    // The dialog can show only when the wrapper is enabled and the preference is true, which it
    // defaults to when unset.
    fun shouldShowUnfinishedDialog(): Boolean {
        if (settingsWrapper.isEnabled() && preferences.repository.localSource.prefs.getBoolean("SHOW_GAME_IS_NOT_FINISHED_DIALOG", true)) {
            val isReady = loadModeProvider.loadMode().isReady()
            // Example: a ready load mode with balance, bonus allowed and a DEFAULT mode fails
            // every test on the next line and returns false; the same case without balance returns
            // true.
            if (isReady || balanceCheck.hasBalance()) {
                if (!gameKindProvider.bonusAllowed || !balanceCheck.hasBalance() || loadModeProvider.loadMode() != LoadMode.DEFAULT) {
                    return true
                }
            }
        }
        return false
    }

    // With coins enabled and a ready load mode, the method returns before cancelling and leaves
    // bonusActive unchanged.
    fun finishGame(value: Boolean) {
        val withcoinKey: Boolean = gameKindProvider.withCoins
        if (withcoinKey && loadModeProvider.loadMode().isReady()) {
            return
        }
        // CancelAction is sent when value is true, or whatever value is when the load mode is
        // anything but FINISHED.
        if (value || loadModeProvider.loadMode() != LoadMode.FINISHED) {
            handleCommand(CancelAction)
        }
        viewModelScope.launchCatching(
            onError = { it.printStackTrace() },
            context = appScope.io()
        ) {
            // Clearing bonusActive releases any timeout event suspended in awaitBonusState.
            bonusActive.value = false
        }
    }

    // Stats are sent before navigation; the lucky wheel screen replaces the current one when
    // available, and otherwise an exit command is appended to the router queue and the whole queue
    // is executed.
    fun openGameScreen() {
        sendGameTimeStats()
        if (luckyWheelAvailability.isAvailable()) {
            val screens = RouterUtils.commandBuilder(navigator, navigator)
            screens.replaceScreen(LuckyWheelScreen(entryPoint = GameFilterEvent.LUCKY_WHEEL))
            for (command in screens.commands) {
                screens.host.execute(command.action, command.payload)
            }
            return
        }
        val eventList = RouterUtils.commandQueue(navigator)
        eventList.add(Command(NavigationActions.exit, NoArgs))
        for (command in eventList) {
            navigator.execute(command.action, command.payload)
        }
    }

    fun updateGameImage(context: Context) {
        val baseUrl = Strings.baseUrl
        // Game kinds without a matching branch get 0 as the placeholder resource.
        val imgPlaceholder = when (gameKindProvider.gameType) {
            GameKind.RESIDENT -> R.drawable.game_resident_placeholder
            GameKind.SCRATCH_CARD -> R.drawable.game_scratch_card_placeholder
            GameKind.DOMINO -> R.drawable.game_domino_placeholder
            GameKind.APPLE_FORTUNE -> R.drawable.game_apple_fortune_placeholder
            GameKind.DRAGONS_GOLD -> R.drawable.game_dragons_gold_placeholder
            GameKind.ODYSSEY -> R.drawable.game_odyssey_placeholder
            GameKind.FRUIT_BLAST -> R.drawable.game_fruit_blast_placeholder
            GameKind.EASTERN_NIGHTS -> R.drawable.game_eastern_nights_placeholder
            else -> 0
        }

        val deviceWidth = context.resources.displayMetrics.widthPixels
        // Example: a display width of 1080 px gives "/large/", so the dragons gold url becomes
        // "$baseUrl/dragonsgold/large/background.webp"; 720 px gives "/small/".
        val resolution = if (deviceWidth >= 1080) "/large/" else "/small/"

        val imageUrl: String? = when (gameKindProvider.gameType) {
            GameKind.RESIDENT -> Strings.residentBackground
            GameKind.SCRATCH_CARD -> Strings.scratchCardBackground
            GameKind.DOMINO -> Strings.dominoBackground
            GameKind.APPLE_FORTUNE -> "$baseUrl/appleoffortune${resolution}background.webp"
            GameKind.DRAGONS_GOLD -> "$baseUrl/dragonsgold${resolution}background.webp"
            GameKind.ODYSSEY -> Strings.odysseyBackground
            GameKind.FRUIT_BLAST -> Strings.fruitBlastBackground
            GameKind.EASTERN_NIGHTS -> "$baseUrl/easternnights${resolution}background.webp"
            else -> null
        }

        // Kinds with no image url get a Flag state, whose PlaceholderMode is set only for
        // GameKind.Flagged and is null for every other kind.
        val result = if (imageUrl != null) {
            Url(imageUrl, imgPlaceholder)
        } else {
            val flag = when (gameKindProvider.gameType) {
                GameKind.Flagged -> PlaceholderMode(featureConfig.repository.getConfig().useAltPlaceholder)
                else -> null
            }
            Flag(flag)
        }

        backgroundState.value = result
    }

    fun sendGameTimeStats() {
        if (gameStartTime == 0L) {
            return
        }

        // Example: a start 9,500 ms ago gives 9.5 seconds and flag 1; a start 20,000 ms ago gives
        // 20.0 seconds and flag 0.
        val durationSec = (System.currentTimeMillis() - gameStartTime).toFloat() / 1000f
        // Cleared before sending, so a second call returns early instead of reporting the same
        // session again.
        gameStartTime = 0L

        // Sessions shorter than 15 seconds are reported with flag 1
        val withcoinKey = if (durationSec < 15f) 1 else 0
        val gameTypeText = screenSource.analyticsName()
        val className = GamesViewModel4::class.java.simpleName

        // Both reporters get the same duration, name, flag and game id; only stateHandler also
        // gets the class name.
        stateHandler.sendGameTime(className, gameTypeText, durationSec, withcoinKey, gameKindProvider.gameType.id())
        eventReporter.reportGameTime(durationSec, gameTypeText, withcoinKey, gameKindProvider.gameType.id())
    }

    fun setAccessVisible(value: Boolean) {
        accessState.update { AccessState(value) }
    }

    // ProgressAction is forwarded only in DEFAULT load mode; controlsState ends as ProgressState
    // because it overwrites the BonusState(false) written just before, and access visibility is
    // set to the opposite of value.
    fun setProgressVisible(value: Boolean) {
        if (loadModeProvider.loadMode() == LoadMode.DEFAULT) {
            handleCommand(ProgressAction(value))
        }
        setBonusVisible(false)
        controlsState.value = ProgressState(value)
        setAccessVisible(!value)
    }

    // Unlike handleCommand, this send runs on the main dispatcher.
    fun handleScreenState(value: ScreenState) {
        viewModelScope.launchCatching(
            onError = { it.printStackTrace() },
            context = appScope.main()
        ) {
            events.send(value)
        }
    }

    fun handleNavigation(value: NavigationState) {
        viewModelScope.launchCatching(
            onError = { it.printStackTrace() },
            context = appScope.main()
        ) {
            events.send(value)
        }
    }

    fun setBonusVisible(value: Boolean) {
        // The bonus shows only when it is requested and the feature toggle is off; an enabled
        // toggle forces BonusState(false).
        val bonusVisible = BonusState(value && !featureToggle.isEnabled())
        controlsState.value = bonusVisible
    }

}
