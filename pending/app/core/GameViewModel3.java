/*
 * View model that turns a stream of game commands into background work and routes failures back to
 * the main thread. The constructor subscribes to the command source's flow in the view model scope
 * on the main dispatcher, and each command reaches handleCommand. handleCommand launches a task on
 * the IO dispatcher with handleGameError as its error callback. handleGameError then launches a
 * follow-up task on the main dispatcher whose own errors go to a fixed fallback instead. state
 * starts as InitialState.
 */
package app.core;

import kotlinx.coroutines.flow.FlowKt;

public final class GameViewModel3 extends BaseViewModel {
    public final CoroutineRunner commandBus;
    public final GameAvailabilityChecker balanceStore;
    public final ErrorHandler5 analytics;
    public kotlinx.coroutines.Job appSession;
    public final EventSource eventSource;
    public final ErrorStore errorStore;
    public final GameStore gameStore;
    public final MessageStore messageStore;
    public final Navigator navigator;
    public final SoundPlayer soundPlayer;
    public final DispatcherProvider scheduler;
    public final BetRoundInteractor resultStore;
    public final kotlinx.coroutines.flow.MutableStateFlow state;
    public final ConfigHolder6 timerStore;

    public GameViewModel3(CommandSource commandSource, CoroutineRunner coroutineRunner, DispatcherProvider dispatcherProvider, GameAvailabilityChecker gameAvailabilityChecker, Navigator navigator2, EventSource eventSource2, GameStore gameStore2, ErrorStore errorStore2, ConfigHolder6 configHolder6, SoundPlayer soundPlayer2, ErrorHandler5 errorHandler5, BetRoundInteractor betRoundInteractor, MessageStore messageStore2) {
        // Each getClass call rejects a null argument with NullPointerException before any field is
        // assigned.
        commandSource.getClass();
        coroutineRunner.getClass();
        dispatcherProvider.getClass();
        gameAvailabilityChecker.getClass();
        navigator2.getClass();
        eventSource2.getClass();
        gameStore2.getClass();
        errorStore2.getClass();
        configHolder6.getClass();
        soundPlayer2.getClass();
        errorHandler5.getClass();
        betRoundInteractor.getClass();
        messageStore2.getClass();
        this.commandBus = coroutineRunner;
        this.scheduler = dispatcherProvider;
        this.balanceStore = gameAvailabilityChecker;
        this.navigator = navigator2;
        this.eventSource = eventSource2;
        this.gameStore = gameStore2;
        this.errorStore = errorStore2;
        this.timerStore = configHolder6;
        this.soundPlayer = soundPlayer2;
        this.analytics = errorHandler5;
        this.resultStore = betRoundInteractor;
        this.messageStore = messageStore2;
        this.state = StateStores.create(InitialState.INSTANCE);
        // The subscription lasts until the view model scope is cancelled. Commands pass through a
        // transform that calls handleCommand, then a further lambda step bound to this view model.
        FlowKt.launchIn(new Feed(new FlowTransform(commandSource.commands(), new SuspendEventDispatcher(2, this, GameViewModel3.class, "handleCommand", "handleCommand(Lorg/galtalin/core/domain/GameCommand;)V", 4, 13), 3), new HandleCommandLambda(this, null, 14), 1), ScopeActiveChecker.withContext(androidx.lifecycle.ViewModelKt.getViewModelScope(this), dispatcherProvider.main()));
    }

    public final void handleCommand(GameCommand gameCommand) {
        // Errors thrown by the IO-side task are routed to handleGameError rather than surfacing in
        // the collector, so one failing command does not stop the command subscription.
        CoroutineLauncher2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new ErrorCallbackRef(1, this, GameViewModel3.class, "handleGameError", "handleGameError(Ljava/lang/Throwable;)V", 0, 23), null, this.scheduler.io(), new SuspendTaskLambda(this, gameCommand, null, 14), 10);
    }

    public final void handleGameError(Throwable th2) {
        // Errors here go to GameErrorFallback, not back into handleGameError, so a failure while
        // handling an error cannot re-enter this method.
        CoroutineLauncher2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), GameErrorFallback.INSTANCE, null, this.scheduler.main(), new SuspendTaskLambda(this, th2, null, 12), 10);
    }
}
