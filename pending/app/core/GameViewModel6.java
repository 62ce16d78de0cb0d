/*
 * Coordinates a game screen's buttons, balance visibility and commands from injected providers.
 * The constructor null-checks and stores every dependency. It then creates the state flows,
 * subscribes to the game command flow so each command reaches handleCommand, and launches an
 * initial reload. The public methods read provider flags and modes, compute booleans, and emit
 * them either as UI events (sendUiEvent on the io dispatcher), as commands (sendCommand on main),
 * or into balanceState. refreshState bundles the balance-event and button updates behind one
 * guard.
 */
package app.core;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GameViewModel6 extends BaseViewModel {
    public final ActionProvider actionSource;
    public final BonusStateProvider bonusStateSource;
    public final ErrorHandler5 walletSource;
    public final DispatcherProvider scopeProvider;
    public final StateHolder balanceState;
    public final FeatureProvider featureSource;
    public final GameProvider gameSource;
    /**
     * Read once from featureProvider at construction, so updateButtonsState keeps the early value
     * even if the feature later turns off.
     */
    public boolean initialFlag;
    public final kotlinx.coroutines.flow.Flow commandChannel;
    public final LoginTimeoutProvider timerSource;
    public final CoroutineRunner eventBus;
    public final BalanceProvider balanceSource;
    public final StateHolder buttonState;
    public boolean started;
    public final ServiceHolder11 repository;
    public final ValueWrapper4 flagSource;
    public final StateSourceProvider stateSource;
    public final NavigatorProvider navigator;
    public final SessionProvider sessionSource;
    public final ConfigProvider configSource;
    public final boolean bonusEnabled;
    public final StateHolder viewState;
    public final SettingsWrapper bonusSource;

    public GameViewModel6(ViewModelArgs viewModelArgs, 
            ParamsHolder2 paramsHolder2, 
            ServiceHolder11 serviceHolder11, 
            ValueWrapper4 valueWrapper4, 
            StateSourceProvider stateSourceProvider, 
            ConfigProvider configProvider, 
            BalanceProvider balanceProvider, 
            SessionProvider sessionProvider, 
            SettingsWrapper settingsWrapper, 
            FeatureProvider featureProvider, 
            GameProvider gameProvider, 
            CoroutineRunner coroutineRunner, 
            GameFlowProvider gameFlowProvider, 
            NavigatorProvider navigatorProvider, 
            CommandExecutor commandExecutor, 
            boolean bonusEnabled, 
            BonusStateProvider bonusStateSource, 
            ErrorHandler5 errorHandler5, 
            LoginTimeoutProvider loginTimeoutProvider, 
            ActionProvider actionProvider, 
            DispatcherProvider scopeProvider) {
        super();
        // A null dependency throws here, before any field is assigned.
        viewModelArgs.getClass();
        paramsHolder2.getClass();
        serviceHolder11.getClass();
        valueWrapper4.getClass();
        stateSourceProvider.getClass();
        configProvider.getClass();
        balanceProvider.getClass();
        sessionProvider.getClass();
        settingsWrapper.getClass();
        featureProvider.getClass();
        gameProvider.getClass();
        coroutineRunner.getClass();
        gameFlowProvider.getClass();
        navigatorProvider.getClass();
        commandExecutor.getClass();
        bonusStateSource.getClass();
        errorHandler5.getClass();
        loginTimeoutProvider.getClass();
        actionProvider.getClass();
        scopeProvider.getClass();
        this.repository = serviceHolder11;
        this.flagSource = valueWrapper4;
        this.stateSource = stateSourceProvider;
        this.configSource = configProvider;
        this.balanceSource = balanceProvider;
        this.sessionSource = sessionProvider;
        this.bonusSource = settingsWrapper;
        this.featureSource = featureProvider;
        this.gameSource = gameProvider;
        this.eventBus = coroutineRunner;
        this.navigator = navigatorProvider;
        this.bonusEnabled = bonusEnabled;
        this.bonusStateSource = bonusStateSource;
        this.walletSource = errorHandler5;
        this.timerSource = loginTimeoutProvider;
        this.actionSource = actionProvider;
        this.scopeProvider = scopeProvider;
        this.commandChannel = EventFlowFactory.create$default(0, null, null, 7);
        this.viewState = StateFlowKt.MutableStateFlow(EmptyViewState.INSTANCE);
        // The same false value seeds both balanceState and buttonState and is registered under the
        // instantBetVisibility key.
        Boolean initialValue = false;
        this.balanceState = StateFlowKt.MutableStateFlow(initialValue);
        this.buttonState = StateFlowKt.MutableStateFlow(initialValue);
        this.started = true;
        this.initialFlag = featureProvider.isEnabled();
        // This writes into the shared params store, outside this view model's own fields.
        paramsHolder2.params.store.walletNeeded = false;
        GameStateSnapshot.register(initialValue, "instantBetVisibility");
        CommandFlow flow = gameFlowProvider.getFlow();
        // Commands from the game flow go to handleCommand, with an error function attached.
        // launchIn ties the collection to viewModelScope, so it stops when the view model is
        // cleared.
        CoroutineEventHandler commandHandler = new CoroutineEventHandler(2, this, GameViewModel6.class, "handleCommand", "handleCommand(Lorg/galtalin/core/domain/GameCommand;)V", 4, 9);
        FlowOperator commandFlow = new FlowOperator(flow, commandHandler, 3);
        ErrorFlowFunction errorFunction = new ErrorFlowFunction(3, null, 14);
        FlowKt.launchIn(new Feed(commandFlow, errorFunction, 1), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
        // Starts the reload coroutine in variant 1, with handleGameError as its error callback; no
        // dispatcher is given here, unlike the other launches.
        CoroutineLauncher2.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new CallbackDispatcher(1, this, GameViewModel6.class, "handleGameError", "handleGameError(Ljava/lang/Throwable;)V", 0, 12), null, null, new ReloadCoroutine(this, null, 1), 14);
    }

    public final void sendCommand(final AbstractEventBase event) {
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = this.scopeProvider.main();
        // Each command runs in its own coroutine on the main dispatcher, and failures only reach
        // PrintStackTraceLambda.
        CoroutineLauncher2.launch$default(scope, PrintStackTraceLambda.INSTANCE, null, dispatcher, new PreviewCoroutine(this, event, null, 20), 10);
    }

    public final void resetCommandState() {
        // This runs only in DEFAULT mode or when bonusEnabled is set. The flag is read once, so
        // the UI event and the command always carry the same value.
        if (balanceSource.get() == LoadMode.DEFAULT || bonusEnabled) {
            boolean enabled = flagSource.isEnabled();
            sendUiEvent((ActionResult)(new FlagAction(enabled)));
            sendCommand((AbstractEventBase)(new CheckAction(enabled)));
        }
    }

    public final void loadInitialState() {
        // The reload runs on main in variant 0, while the three UI events that follow are each
        // launched separately on io.
        CoroutineLauncher2.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(this), LoadLambda.INSTANCE, null, this.scopeProvider.main(), new ReloadCoroutine(this, null, 0), 10);
        sendUiEvent((ActionResult)(new GameSourceAction(gameSource.source.get())));
        sendUiEvent((ActionResult)ContentLoadedAction.INSTANCE);
        sendUiEvent((ActionResult)(new AvailabilityAction(featureSource.isEnabled())));
    }

    public final void sendEffect(final GameEffect effect) {
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = this.scopeProvider.io();
        CoroutineLauncher2.launch$default(scope, new DispatchLambda(25), null, dispatcher, new PreviewCoroutine(this, effect, null, 22), 10);
    }

    public final void sendUiEvent(final ActionResult actionResult) {
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = this.scopeProvider.io();
        // sendUiEvent and sendEffect share the io dispatcher and differ only in the
        // PreviewCoroutine variant and the DispatchLambda code.
        CoroutineLauncher2.launch$default(scope, new DispatchLambda(24), null, dispatcher, new PreviewCoroutine(this, actionResult, null, 23), 10);
    }

    public final void notifyBonusStatus(final boolean bonusActive) {
        boolean balanceEnabled = balanceSource.get().isEnabled();
        boolean visible;
        // && binds tighter than ||, so bonusActive alone makes the result visible. Otherwise both
        // bonusEnabled and an enabled balance mode are needed: bonusActive false, bonusEnabled
        // true and balance disabled give false.
        if (bonusActive || this.bonusEnabled && balanceEnabled) {
            visible = true;
        } else {
            visible = false;
        }

        StringBuilders.emitValue(visible, this.balanceState, null);
    }

    public final void updateBalanceEvents() {
        sendUiEvent((ActionResult)(new AvailabilityAction(featureSource.isEnabled())));
        // The auto-spin limit is sent only when both feature and session are enabled; the
        // availability event goes out regardless.
        if (featureSource.isEnabled() && sessionSource.isEnabled()) {
            sendUiEvent((ActionResult)(new SetAutoSpinAmountLeft2(stateSource.holder.settings.limit)));
        }

    }

    public final void updateButtonsState() {
        boolean visible;
        // Visible if the feature or initialFlag is on in IN_PROCESS mode. Otherwise visible only
        // when config is enabled and either the mode is DEFAULT, or bonus is enabled in
        // IN_PROCESS. Example: feature and initialFlag off, config and bonus on, IN_PROCESS: the
        // first clause is true and the second false, so visible is true.
        if ((featureSource.isEnabled() || initialFlag) && balanceSource.get() == LoadMode.IN_PROCESS) {
            visible = true;
        } else if ((!configSource.isEnabled() || balanceSource.get() != LoadMode.DEFAULT) && (!configSource.isEnabled() || !bonusSource.isEnabled() || balanceSource.get() != LoadMode.IN_PROCESS)) {
            visible = false;
        } else {
            visible = true;
        }

        sendUiEvent((ActionResult)(new VisibilityAction(visible)));
    }

    public final void refreshBonusState() {
        boolean enabled;
        // The bonus counts as enabled only when bonusEnabled is set and availability is anything
        // but FREE_BET.
        if (this.bonusEnabled && this.bonusStateSource.get().availability != BetAvailability.FREE_BET) {
            enabled = true;
        } else {
            enabled = false;
        }

        // With the feature on and the bonus not enabled, a hint event is sent and balanceState is
        // left unchanged. In every other case balanceState is recomputed from enabled.
        if (this.featureSource.isEnabled() && !enabled) {
            this.sendUiEvent((ActionResult)InstantBetHint.INSTANCE);
        } else {
            this.notifyBonusStatus(enabled);
        }
    }

    public final void refreshState() {
        // Nothing runs unless the balance mode or the session is enabled.
        if (!this.balanceSource.get().isEnabled() && !this.sessionSource.isEnabled()) {
            return;
        }

        // The action flag is cleared before the follow-up events are emitted.
        this.actionSource.setFlag(false);
        this.updateBalanceEvents();
        this.updateButtonsState();
    }
}
