/*
 * Turns bet changes and incoming game commands into bet-value events, each delivered by a
 * coroutine in the view model scope. The constructor sends a loading event, starts one fetch per
 * BetType with its current rate, and collects the command flow, routing each command to
 * handleCommand. applyBetChange checks connectivity, session availability, the coefficient and the
 * balance before it passes the rate to betUpdater and launches follow-up work on the supplied
 * dispatcher.
 */
package app.core;

public final class GameCommandViewModel extends BaseViewModel {

    public final QueryResolver commandSource;
    public final DispatcherProvider dispatchers;
    public final BetUpdater betUpdater;
    public final RateSource rateSource;
    public final Balance balanceSource;
    public final WheelCoefficientProvider thresholdSource;
    public final kotlinx.coroutines.flow.Flow commandChannel;
    public final NetworkState networkState;
    public final GameAvailabilityChecker sessionState;
    public final CoroutineRunner repository;
    public final ErrorHandler5 eventLogger;

    public GameCommandViewModel(
            NavigationState savedState,
            CoroutineRunner repository,
            DispatcherProvider dispatchers,
            CommandFlowSource commandFlow,
            Balance balanceSource,
            RateSource rateSource,
            WheelCoefficientProvider thresholdSource,
            NetworkState networkState,
            GameAvailabilityChecker sessionState,
            ErrorHandler5 eventLogger,
            BetUpdater betUpdater,
            SessionTimer sessionTimer,
            QueryResolver commandSource
    ) {
        this.repository = repository;
        this.dispatchers = dispatchers;
        this.balanceSource = balanceSource;
        this.rateSource = rateSource;
        this.thresholdSource = thresholdSource;
        this.networkState = networkState;
        this.sessionState = sessionState;
        this.eventLogger = eventLogger;
        this.betUpdater = betUpdater;
        this.commandSource = commandSource;


        this.commandChannel = ChannelFactory.create(0, null, null, 7);

        // The loading event is sent before any fetch is launched.
        sendEvent(new BetValueLoadingAction(true));

        // Launches one coroutine per BetType value, each given the rate read at this point.
        for (BetType type : BetType.values()) {
            double amount = rateSource.getRate(type);
            CoroutineBuilder.launch(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null,
                    new FetchAmountStep(this, type, amount, null, 0), 3
            );
        }

        // Collection runs in the view model scope, so it stops when that scope is cancelled.
        CoroutineAwait.collectIn(
                new Feed(
                        new FlowTransform(
                                commandFlow.getFlow(),
                                new CoroutineEventHandler(2, this, GameCommandViewModel.class, "handleCommand", "handleCommand(Lorg/galtalin/core/domain/GameCommand;)V", 4, 4),
                                3
                        ),
                        new CommandCollector(this, null, 11),
                        1
                ),
                androidx.lifecycle.ViewModelKt.getViewModelScope(this)
        );
    }

    public final void applyBetChange(BetType betType) {
        // Returns early only when connected and the session is unavailable; while disconnected the
        // change proceeds whatever the session state.
        if (networkState.isConnected() && !sessionState.isAvailable()) {
            return;
        }

        double bet = rateSource.getRate(betType);
        double amount = balanceSource.getAmount();

        // Applies only when the rate is at most the coefficient and the rate is at most the
        // balance. For example, rate 5, coefficient 10, balance 7 passes; balance 3 is rejected.
        if (!(bet <= thresholdSource.getCoefficient() && bet <= amount)) {
            // canBet compares strictly against the balance: with coefficient 5, rate 8 and balance
            // 10 are rejected by the coefficient yet report canBet true, while rate 10 and balance
            // 10 report false.
            boolean canBet = rateSource.getRate(betType) < balanceSource.getAmount();
            sendEvent(new BetValueLoadingAction(true));
            sendEvent(new BetValueUpdateAction(canBet));
            return;
        }

        // Reached only when both limits hold; the update is applied before the background work is
        // launched.
        betUpdater.update(rateSource.getRate(betType));

        ContextLauncher.launch2(
                androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                CoroutineContexts.DEFAULT,
                null,
                dispatchers.getDispatcher(),
                new PreviewCoroutine(this, BetDefaults.NONE, null, 8),
                10
        );
    }

    /**
     * Returns at once; the action is delivered by a coroutine launched in the view model scope.
     */
    public final void sendEvent(BetValueAction action) {
        CoroutineBuilder.launch(
                androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                null,
                null,
                new PreviewCoroutine(this, action, null, 9),
                3
        );
    }
}
