/*
 * Builds a view model from injected collaborators. Every constructor argument is null-checked and
 * some of them are stored in fields. A CommandHandler is created around this instance, and two
 * MutableStateFlow holders are seeded with default states. It then subscribes to the audio
 * engine's sound source and routes each emitted item to this class's handleCommand through a
 * CoreEventHandler. That collection is tied to viewModelScope. Several field names differ from
 * what they hold, so read the assignments rather than the names.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;

public final class GameViewModel11 extends BaseViewModel {
    public final Balance analytics;
    public final BalanceStore balanceStore;
    public final CommandHandler commandHandler;
    public final CurrencyFormatter currencyFormatter;
    public final EventBus eventBus;
    public final FallbackSource gameSettings;
    public final GameLogger logger;
    public final Navigator navigator;
    public final RewardProvider rewardProvider;
    public final DispatcherProvider repository;
    public final QueryResolver stateMachine;
    public final ErrorHandler soundPlayer;
    public final kotlinx.coroutines.flow.MutableStateFlow uiState;
    public final GameTimer timer;
    public final kotlinx.coroutines.flow.MutableStateFlow settingsState;

    public GameViewModel11(GameHost host, Navigator2 navigator2, SessionStore sessionStore, DispatcherProvider appScope, ThemeProvider themeProvider, CoroutineRunner coroutineRunner, EventBus eventBus, FallbackSource fallbackSource, Navigator navigator, Balance balance, GameTimer gameTimer, AudioEngine audioEngine, BalanceUpdater balanceUpdater, BetRoundInteractor betRoundInteractor, GameAvailabilityChecker gameAvailabilityChecker, ErrorHandler errorHandler, BalanceStore balanceStore, CurrencyFormatter currencyFormatter, RewardProvider rewardProvider, GameLogger gameLogger, GameConfig gameConfig, QueryResolver queryResolver) {
        super();
        // Each getClass() call throws NullPointerException for a null argument, so construction
        // fails fast. host, navigator2, sessionStore, themeProvider, coroutineRunner,
        // balanceUpdater, betRoundInteractor, gameAvailabilityChecker and gameConfig are only
        // checked here and never stored.
        host.getClass();
        navigator2.getClass();
        sessionStore.getClass();
        appScope.getClass();
        themeProvider.getClass();
        coroutineRunner.getClass();
        eventBus.getClass();
        fallbackSource.getClass();
        navigator.getClass();
        balance.getClass();
        gameTimer.getClass();
        audioEngine.getClass();
        balanceUpdater.getClass();
        betRoundInteractor.getClass();
        gameAvailabilityChecker.getClass();
        errorHandler.getClass();
        balanceStore.getClass();
        currencyFormatter.getClass();
        rewardProvider.getClass();
        gameLogger.getClass();
        gameConfig.getClass();
        queryResolver.getClass();
        // repository holds the DispatcherProvider passed as appScope, analytics holds the Balance,
        // and soundPlayer holds the ErrorHandler.
        this.repository = appScope;
        this.eventBus = eventBus;
        this.gameSettings = fallbackSource;
        this.navigator = navigator;
        this.analytics = balance;
        this.timer = gameTimer;
        this.soundPlayer = errorHandler;
        this.balanceStore = balanceStore;
        this.currencyFormatter = currencyFormatter;
        this.rewardProvider = rewardProvider;
        this.logger = gameLogger;
        this.stateMachine = queryResolver;
        // CommandHandler receives this before the constructor finishes, so uiState and
        // settingsState are still null while CommandHandler's own constructor runs.
        this.commandHandler = new CommandHandler(this);
        // Both state flows start from fixed defaults and are assigned before collection begins on
        // the last line, so a callback that runs at once finds them set.
        this.uiState = StateFlowKt.MutableStateFlow(new GameUiState(false));
        this.settingsState = StateFlowKt.MutableStateFlow(new GameSettingsState(false, 0.0, "", false, false, 0.0, 0, true));
        // Refers to this instance's handleCommand as the callback for each item collected below.
        CoreEventHandler coreEventHandler = new CoreEventHandler(2, this, GameViewModel11.class, "handleCommand", "handleCommand(Lorg/galtalin/core/domain/GameCommand;)V", 4, 10);
        FlowTransform transform = new FlowTransform(audioEngine.createSoundSource(), coreEventHandler, 3);
        FlowOptions options = new FlowOptions(3, null, 15);
        // Collecting in viewModelScope cancels the subscription when the view model is cleared
        // instead of letting it outlive it.
        CoroutineAwait.collectIn(new Feed(transform, options, 1), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
    }
}
