/*
 * Tournament screen view model. refresh observes configRepo for a given id and collects the stream
 * in the view model scope, replacing any earlier collection. launchAction runs a suspend action on
 * the same scope and sends its failures to errorHandler.handleError. State starts at an initial
 * value, and one-off events go through a channel that keeps only the newest unconsumed event.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import java.util.List;

public final class TournamentsViewState extends BaseViewModel {
    public static final List HANDLED_TYPES = ListFactory.of(new Integer[]{6, 7, 8});
    public final CheckSession configRepo;
    public final LottieConfigurator store;
    public final ErrorHandler3 errorHandler;
    public final TournamentRouter navigator;
    public final ResourceProvider resolver;
    public final TournamentsNavigator mapper;
    public final CommandHandler bridge;
    public final String tag;
    public final DispatcherProvider dispatchers;
    public final long sessionId;
    public final kotlinx.coroutines.flow.MutableStateFlow state;
    public final SwitchingThunk events;
    public final EventChannel channel;
    public kotlinx.coroutines.Job job;

    public TournamentsViewState(long sessionId, CheckSession configRepo, DispatcherProvider dispatchers, ErrorHandler3 errorHandler, LottieConfigurator store, ResourceProvider resolver, TournamentRouter navigator, TournamentsNavigator mapper, CommandHandler bridge, String tag) {
        // Every reference argument is null-checked through getClass before assignment; sessionId
        // is a primitive and needs no check.
        configRepo.getClass();
        store.getClass();
        errorHandler.getClass();
        navigator.getClass();
        resolver.getClass();
        mapper.getClass();
        bridge.getClass();
        tag.getClass();
        dispatchers.getClass();
        this.configRepo = configRepo;
        this.store = store;
        this.errorHandler = errorHandler;
        this.navigator = navigator;
        this.resolver = resolver;
        this.mapper = mapper;
        this.bridge = bridge;
        this.tag = tag;
        this.dispatchers = dispatchers;
        this.sessionId = sessionId;
        // Readers see InitialTournamentsState until something replaces it.
        this.state = StateFlowKt.MutableStateFlow(InitialTournamentsState.INSTANCE);
        this.events = new SwitchingThunk(this, 4);
        // A buffer of 1 with BufferOverflow.DROP_OLDEST means an unconsumed event is dropped for
        // the next one instead of making the sender wait.
        this.channel = new EventChannel(1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    }

    public static final void launchAction(TournamentsViewState viewState, long id, TournamentEntry entry, String title) {
        // Launches on the view model scope with the injected dispatcher; failures reach
        // errorHandler.handleError through a bound method reference.
        CoroutineLauncher.launchSafely(androidx.lifecycle.ViewModelKt.getViewModelScope(viewState),
                new BoundMethodRef(1, viewState.errorHandler, ErrorHandler3.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 13),
                null, viewState.dispatchers.dispatcher(), new SuspendAction(viewState, id, entry, title, null, 20), 10);
    }

    public final void refresh(boolean force, long id) {
        // Cancelling the previous job first means at most one collection started here stays
        // active.
        Cancelable previous = this.job;
        if (previous != null) {
            previous.cancel(null);
        }
        DataStream stream = configRepo.observe(force, id);
        StateCollector collector = new StateCollector(this, null, 20);
        // Each emission of the repository stream passes through StateCollector before collection;
        // FailureHandler receives errors from the collection.
        this.job = CoroutineLauncher.collectIn(new OnEachFlow(stream, collector, 3),
                CoroutineContextProvider.plus(androidx.lifecycle.ViewModelKt.getViewModelScope(this), dispatchers.dispatcher()),
                new FailureHandler(this, null, 1));
    }
}
