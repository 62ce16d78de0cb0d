/*
 * Acts as a view model for a tournaments list: it turns UI actions into loads, navigation and
 * participation work. The constructor sets up the base state store and subscribes to the external
 * state holder. Each later state, with repeats removed and the first value dropped, goes through
 * TournamentsLoader, and any failure is routed to onError. Clicks look tournaments up in
 * tournamentsById. loadJob and selectJob make sure that only one load runs at a time and that only
 * the latest selection stays active. All coroutines run in the view-model scope on the main
 * dispatcher.
 */
package app.core;

import com.evvelio.aggregator.impl.tournaments.navigation.TournamentsScreens;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TournamentsPresenter extends BaseViewModel3 {
    public static final int STABILITY;
    public final ErrorHandler3 errors;
    public final LoginTimeoutProvider interactor;
    public final TournamentsAnalytics analytics;
    public final TournamentsTracker tracker;
    public final DispatcherProvider schedulers;
    public final TournamentMessages messageProvider;
    public final ScreenNavigator navigator;
    public final ResourceProvider resourceManager;
    public final ItemRepository errorHandler;
    public final CustomerIoEventMapper featureToggles;
    public final TournamentsNavigator screenFactory;

    /**
     * Maps tournament ids to entries, in insertion order. Click handlers read it, and an id
     * missing from it makes the click do nothing beyond tracking.
     */
    public final LinkedHashMap<Long, TournamentEntry> tournamentsById;

    /**
     * Read and cleared when a ConfirmAction arrives.
     */
    public TournamentEntry pendingTournament;
    public final TournamentsObserver eventObserver;

    public kotlinx.coroutines.Job loadJob;
    public kotlinx.coroutines.Job selectJob;

    static {
        STABILITY = 0;
    }

    public TournamentsPresenter(TournamentsAnalytics analytics,
                                TournamentsTracker tracker,
                                LoginTimeoutProvider interactor,
                                DispatcherProvider schedulers,
                                ErrorHandler3 errors,
                                CustomerIoEventMapper featureToggles,
                                GameConfig gameConfig,
                                ItemRepository errorHandler,
                                ButtonModelFactory buttonModelFactory,
                                StateHolder7 stateHolder,
                                ResourceProvider resourceManager,
                                TournamentMessages messageProvider,
                                TournamentsNavigator screenFactory,
                                ScreenNavigator navigator) {

        super(new InitialStateFactory(21),
                DispatcherUtils.combine(schedulers.io(), schedulers.main()),
                new StateMapper(resourceManager, gameConfig, buttonModelFactory, 23));

        this.errors = errors;
        this.interactor = interactor;
        this.tracker = tracker;
        this.navigator = navigator;
        this.resourceManager = resourceManager;
        this.errorHandler = errorHandler;
        this.messageProvider = messageProvider;
        this.schedulers = schedulers;
        this.featureToggles = featureToggles;
        this.analytics = analytics;
        this.screenFactory = screenFactory;
        this.tournamentsById = new LinkedHashMap<>();
        this.eventObserver = new TournamentsObserver(this);
        // The holder's state is deduplicated and its first value dropped, so only later changes
        // reach the loader.
        ValueStream states = FlowOperators.drop(FlowOperators.distinctUntilChanged(stateHolder.getState()), 1);
        TournamentsLoader loader = new TournamentsLoader(this, null, 1);

        // Collection errors go to this presenter's onError method.
        BranchCollector coll = new BranchCollector(2, this, TournamentsPresenter.class, "onError", "onError(Ljava/lang/Throwable;)V", 4, 9);

        // Collection runs in viewModelScope on the main dispatcher, so it stops when the view
        // model is cleared.
        CoroutineLauncher2.collectIn(new MappedStream(states, loader, 3),
                CoroutineScopes.plus(androidx.lifecycle.ViewModelKt.getViewModelScope(this), schedulers.main()), coll);
    }

    @Override
    public final void onAction(Object event) {
        MarkerTwo uiEvent = (MarkerTwo) event;
        // The base class sees every event before the dispatch below.
        super.onAction(uiEvent);
        if (uiEvent.equals(LoadingAction.INSTANCE)) {
            kotlinx.coroutines.flow.MutableStateFlow flow = (kotlinx.coroutines.flow.MutableStateFlow) this.stateStore.flow;
            // Compare-and-set loop: the value is read again and the update retried until no other
            // writer changed the state in between, so no concurrent update is lost.
            while (true) {
                Object v = flow.getValue();
                TournamentsListState2 tournamentsListState2 = (TournamentsListState2) v;
                if (flow.compareAndSet(v, TournamentsListState2.withResource(tournamentsListState2, ResourceHolder.INSTANCE))) {
                    break;
                }
            }
            // After the state is switched to ResourceHolder.INSTANCE, a load is started; retry and
            // reload start a load without changing the state.
            loadTournaments();
        } else if (uiEvent.equals(RetryAction.INSTANCE)) {
            loadTournaments();
        } else if (uiEvent.equals(ReloadAction.INSTANCE)) {
            loadTournaments();
        } else if (uiEvent.equals(ClearAction.INSTANCE)) {
            clear();
        } else if (uiEvent.equals(ConfirmAction.INSTANCE)) {
            TournamentEntry tournament = this.pendingTournament;
            if (tournament != null) {
                // The pending entry is cleared before navigating, so a second confirm does
                // nothing.
                this.pendingTournament = null;

                ScreenRouter router = BundleHelper.wrapWith(this.navigator, this.navigator);
                TournamentsScreens.TournamentsFullInfoScreen screen = TournamentsNavigator.createFullInfoScreen(this.screenFactory, tournament.tournamentId, tournament.details.title, GameType.MAIN, false);
                // replaceWith records commands on the router; each recorded command is then passed
                // in turn to the router's host.
                router.replaceWith(screen);
                Iterator iterator = router.commands.iterator();

                while (iterator.hasNext()) {
                    EventEntry eventEntry = (EventEntry) iterator.next();
                    router.host.processCommand(eventEntry.name, eventEntry.command);
                }
            }
        } else if (uiEvent instanceof OnParticipateClick) {
            OnParticipateClick click = (OnParticipateClick) uiEvent;
            this.selectTournament(click.blocked, click.tournamentId);
        } else if (uiEvent instanceof OnTournamentClick) {
            long tournamentId = ((OnTournamentClick) uiEvent).tournamentId;
            // Tracking and analytics run for every click, even when the id is not in the map.
            this.tracker.trackTournament(tournamentId);
            this.analytics.logTournaments(tournamentId, "TournamentsFragment");
            TournamentEntry entry = this.tournamentsById.get(tournamentId);
            if (entry != null) {
                TournamentDetails details = entry.details;
                boolean isProviderTournament = entry.state instanceof ProviderTournament;
                TournamentSource source = entry.source;
                // Three cases open the full-info screen the same way: the feature toggle is on,
                // the source is CRM, or the source is PROVIDER and the state is a
                // ProviderTournament.
                if (this.featureToggles.settings.isEnabled()) {
                    // Each click builds a new command list that holds a single entry, which is
                    // then handed to the navigator.
                    CopyOnWriteArrayList commands = BundleHelper.newListenerList(this.navigator);
                    TournamentsScreens.TournamentsFullInfoScreen screen = TournamentsNavigator.createFullInfoScreen(this.screenFactory, entry.tournamentId, details.title, GameType.MAIN, false);
                    ScreenCommandFactory command = new ScreenCommandFactory(screen);
                    commands.add(new EventEntry(EventNames.INSTANCE, command));
                    Iterator iterator = commands.iterator();

                    while (iterator.hasNext()) {
                        EventEntry eventEntry = (EventEntry) iterator.next();
                        this.navigator.processCommand(eventEntry.name, eventEntry.command);
                    }
                } else if (source == TournamentSource.CRM) {
                    CopyOnWriteArrayList commands = BundleHelper.newListenerList(this.navigator);
                    TournamentsScreens.TournamentsFullInfoScreen screen2 = TournamentsNavigator.createFullInfoScreen(this.screenFactory, entry.tournamentId, details.title, GameType.MAIN, false);
                    ScreenCommandFactory command2 = new ScreenCommandFactory(screen2);
                    commands.add(new EventEntry(EventNames.INSTANCE, command2));
                    Iterator iterator = commands.iterator();

                    while (iterator.hasNext()) {
                        EventEntry eventEntry = (EventEntry) iterator.next();
                        this.navigator.processCommand(eventEntry.name, eventEntry.command);
                    }
                } else if (source == TournamentSource.PROVIDER
                        && isProviderTournament) {
                    CopyOnWriteArrayList commands = BundleHelper.newListenerList(this.navigator);
                    TournamentsScreens.TournamentsFullInfoScreen screen2 = TournamentsNavigator.createFullInfoScreen(this.screenFactory, entry.tournamentId, details.title, GameType.MAIN, false);
                    ScreenCommandFactory command2 = new ScreenCommandFactory(screen2);
                    commands.add(new EventEntry(EventNames.INSTANCE, command2));
                    Iterator iterator = commands.iterator();

                    while (iterator.hasNext()) {
                        EventEntry eventEntry = (EventEntry) iterator.next();
                        this.navigator.processCommand(eventEntry.name, eventEntry.command);
                    }
                } else {
                    // Any other tournament is opened through OpenTournamentCommand.
                    this.navigator.executeCommands(new OpenTournamentCommand(this, entry, 0));
                }
            }
        } else {
            // Event types not handled above are passed to ErrorReporter.throwUnmatched.
            ErrorReporter.throwUnmatched();
        }
    }


    public final void loadTournaments() {
        // A new load starts only when there is no earlier job or it is no longer active, so
        // repeated actions during a load are ignored.
        if (this.loadJob == null || !this.loadJob.isActive()) {
            // Load failures go to LoadErrorHandler.
            this.loadJob = CoroutineLauncher2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new LoadErrorHandler(this, 10), null, this.schedulers.main(), new TournamentsPoller(this, null, 3), 10);
        }
    }

    public final void selectTournament(boolean blocked, long tournamentId) {
        // An id missing from the map is ignored.
        TournamentEntry train = this.tournamentsById.get(tournamentId);
        if (train != null) {
            if (this.selectJob != null) {
                // Any earlier selection is cancelled, so only the latest participate click goes
                // on.
                this.selectJob.cancel(null);
            }

            // Errors from the selection coroutine go to onError.
            this.selectJob = CoroutineLauncher2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    new ReferenceActionHandler(1, this, TournamentsPresenter.class, "onError", "onError(Ljava/lang/Throwable;)V", 0, 15),
                    null,
                    this.schedulers.main(),
                    new SuspendStateMachine(this, train, blocked, null),
                    10);
        }

    }

}
