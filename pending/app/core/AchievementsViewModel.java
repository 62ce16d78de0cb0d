/*
 * Screen model for an achievements section that turns each user action into an atomic rewrite of
 * the screen state, a navigation command, or a background coroutine. Construction null-checks
 * every dependency, stores it, and then starts the long-running update job. onCleared cancels that
 * job, and the SECONDARY action restarts it once it has stopped. State changes follow one pattern:
 * read the MutableStateFlow value, build a copy of the ScreenState, and retry compareAndSet until
 * no other writer changed the value in between. Navigation goes through AppRouter, either by
 * dispatching a listener list or through a ScreenRouter whose queued commands are replayed on its
 * host.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.evvelio.achievements.navigation.AchievementsScreenFactoryImpl$achievementsRulesScreen$1;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AchievementsViewModel extends BaseViewModel3 {
    public final int sectionId;
    public final ItemFetcher gamesRepository;
    public final GameBonusFinder rulesInteractor;
    public final AchievementsInteractor achievementsInteractor;
    public final PageLoader2 progressStore;
    public final ResourceProvider resourceProvider;
    public final AppRouter commandProcessor;
    public final ResultHandler resultHandler;
    public final DispatcherProvider dispatchers;
    public final RulesScreenFactory rulesScreenFactory;
    public final ScreenFactory screenFactory;
    public final NetworkGateway gateway;
    public final AchievementsSettings settings;
    public final AchievementsSessionCounter sessionCounter;
    public final AnalyticsTracker3 analyticsTracker;
    public final PartitionLoader partitionLoader;
    /**
     * Handle of the job started by startUpdates. It is null until the constructor's call stores
     * one, and startUpdates checks it so that a still-active job is never launched twice.
     */
    public kotlinx.coroutines.Job updateJob;

    public AchievementsViewModel(int sectionId,
                                 ItemFetcher gamesRepository,
                                 GameBonusFinder rulesInteractor,
                                 AchievementsInteractor achievementsInteractor,
                                 PageLoader2 progressStore,
                                 ResourceProvider resourceProvider,
                                 ValueWrapper5 stateHolder,
                                 AppRouter commandProcessor,
                                 ResultHandler resultHandler,
                                 DispatcherProvider dispatchers,
                                 PartitionRepository partitionRepository,
                                 RulesScreenFactory rulesScreenFactory,
                                 ScreenFactory screenFactory,
                                 NetworkGateway gateway,
                                 AchievementsSettings settings,
                                 AchievementsSessionCounter sessionCounter,
                                 AnalyticsTracker3 analyticsTracker,
                                 PartitionLoader partitionLoader) {
        // The base class receives three things: an initial-state thunk built from sectionId and
        // partitionRepository, an action wrapper over the state holder and resources, and a
        // combined main and io dispatcher context. stateHolder and partitionRepository are passed
        // only here and are not kept as fields of this class.
        super(new ActionThunk(sectionId, partitionRepository, 0),
                new ActionWrapper(stateHolder, resourceProvider),
                Delegates.combine(
                        dispatchers.main(),
                        dispatchers.io()));
        // Each getClass() call throws NullPointerException on a null dependency. A missing
        // argument therefore fails before any field is assigned or the update job starts.
        gamesRepository.getClass();
        rulesInteractor.getClass();
        achievementsInteractor.getClass();
        progressStore.getClass();
        resourceProvider.getClass();
        stateHolder.getClass();
        commandProcessor.getClass();
        resultHandler.getClass();
        dispatchers.getClass();
        partitionRepository.getClass();
        rulesScreenFactory.getClass();
        screenFactory.getClass();
        gateway.getClass();
        settings.getClass();
        sessionCounter.getClass();
        analyticsTracker.getClass();
        partitionLoader.getClass();
        this.sectionId = sectionId;
        this.gamesRepository = gamesRepository;
        this.rulesInteractor = rulesInteractor;
        this.achievementsInteractor = achievementsInteractor;
        this.progressStore = progressStore;
        this.resourceProvider = resourceProvider;
        this.commandProcessor = commandProcessor;
        this.resultHandler = resultHandler;
        this.dispatchers = dispatchers;
        this.rulesScreenFactory = rulesScreenFactory;
        this.screenFactory = screenFactory;
        this.gateway = gateway;
        this.settings = settings;
        this.sessionCounter = sessionCounter;
        this.analyticsTracker = analyticsTracker;
        this.partitionLoader = partitionLoader;
        // Runs after every assignment, so the coroutine that is handed this instance finds all
        // fields already set.
        startUpdates();
    }

    @Override
    public void onCleared() {
        // Cancels the update job when the model is discarded. A null job means startUpdates never
        // stored one, and cancelling a job that has already finished has no effect.
        kotlinx.coroutines.Job job = updateJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public void onAction(Object action) {
        // Any action that is not an AchievementsAction fails here with ClassCastException, and a
        // null one fails at getClass(). Branches are tested in order and the first match returns.
        // Singleton actions are compared with equals, data-carrying ones with instanceof, and
        // anything unmatched reaches unhandled().
        AchievementsAction ach = (AchievementsAction) action;
        ach.getClass();
        if (ach.equals(ColorSet.TERTIARY)) {
            AppRouter processor = this.commandProcessor;
            // Builds a command list for the processor, appends one default event, and then replays
            // every entry through processCommand. The list is copy-on-write, so iterating it while
            // commands run cannot throw ConcurrentModificationException.
            CopyOnWriteArrayList<EventEntry> entries = BundleHelper.newListenerList(processor);
            entries.add(new EventEntry(EventNames.INSTANCE, EventParams.DEFAULT));
            for (EventEntry entry : entries) {
                processor.processCommand(entry.name, entry.command);
            }
            return;
        }
        if (ach.equals(ColorSet.ACCENT)) {
            MutableStateFlow flow = (MutableStateFlow) this.stateHolder.state;
            // Lock-free update: if another writer changes the flow between getValue and
            // compareAndSet, the swap fails and the loop rereads the value and rebuilds the copy.
            // ACCENT, WARNING, ERROR, SUCCESS and NEUTRAL all pass null, false, false, null and
            // differ only in the final argument.
            while (true) {
                Object current = flow.getValue();
                current.getClass();
                ScreenState state = (ScreenState) current;
                this.stateGuard.getClass();
                if (flow.compareAndSet(current, ScreenState.copy(state, null, false, false, null, 1006))) {
                    break;
                }
            }
            return;
        }
        if (ach.equals(ColorSet.WARNING)) {
            MutableStateFlow flow = (MutableStateFlow) this.stateHolder.state;
            while (true) {
                Object current = flow.getValue();
                current.getClass();
                ScreenState state = (ScreenState) current;
                this.stateGuard.getClass();
                if (flow.compareAndSet(current, ScreenState.copy(state, null, false, false, null, 1017))) {
                    break;
                }
            }
            // The rules screen is queued on a ScreenRouter only after the state swap succeeds, and
            // each queued command is then replayed on the router's host. WARNING thus makes the
            // same state change as NEUTRAL and adds this navigation.
            AppRouter processor = this.commandProcessor;
            ScreenRouter router = BundleHelper.wrapWith(processor, processor);
            this.rulesScreenFactory.host.getClass();
            router.replaceWith(new AchievementsScreenFactoryImpl$achievementsRulesScreen$1());
            for (EventEntry entry : router.commands) {
                router.host.processCommand(entry.name, entry.command);
            }
            return;
        }
        if (ach instanceof SelectItem) {
            long id = ((SelectItem) ach).id;
            // The interactor hears about the selection before the lookup, so it is notified even
            // when the id is absent from the current group.
            this.achievementsInteractor.select(id);
            // Scans the current category group in order for the first entry whose id matches. item
            // stays null when the group is null or no id matches, and that null is written into
            // the state. Example: with items of ids 3, 7, 7, selecting 7 takes the first 7 and
            // stops.
            CategoryGroupDto group = ((ScreenState) currentState()).categoryGroup;
            PageInfo item = null;
            if (group != null) {
                Iterator<PageInfo> iter = group.items.iterator();
                while (iter.hasNext()) {
                    PageInfo candidate = iter.next();
                    if (candidate.id == id) {
                        item = candidate;
                        break;
                    }
                }
            }
            MutableStateFlow flow = (MutableStateFlow) this.stateHolder.state;
            while (true) {
                Object current = flow.getValue();
                current.getClass();
                ScreenState state = (ScreenState) current;
                this.stateGuard.getClass();
                // Unlike the other state branches, this copy carries the found item and true
                // instead of null and false.
                if (flow.compareAndSet(current, ScreenState.copy(state, item, true, false, null, 1009))) {
                    break;
                }
            }
            // Emitted after the swap, so the new selection is already stored when the effect goes
            // out.
            emit(EffectNone.INSTANCE);
            return;
        }
        if (ach instanceof UpdateEvent) {
            // Unpacks the event's id, tab, type id and timestamp and hands them to a coroutine on
            // the background dispatcher. Failures go to the handler that refers to
            // handleUpdateError. Each event launches its own coroutine, and none is stored or
            // cancelled here.
            UpdateEvent evt = (UpdateEvent) action;
            long id = evt.id;
            ProductTab category = evt.tab;
            int status = evt.typeId;
            long completionTime = evt.timestamp;
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            CoroutineContext context = this.dispatchers.background();
            CoroutineLauncher.launch(scope,
                    new WebAppCallbackHandler(1, this, AchievementsViewModel.class, "handleUpdateError", "handleUpdateError(Ljava/lang/Throwable;)V", 0, 25),
                    null, context, new ChallengeSyncCoroutine(this, status, category, completionTime, id, null), 10);
            return;
        }
        if (ach.equals(ColorSet.ERROR)) {
            MutableStateFlow flow = (MutableStateFlow) this.stateHolder.state;
            while (true) {
                Object current = flow.getValue();
                current.getClass();
                ScreenState state = (ScreenState) current;
                this.stateGuard.getClass();
                if (flow.compareAndSet(current, ScreenState.copy(state, null, false, false, null, 1019))) {
                    break;
                }
            }
            // The state is reset first, and EffectRefresh is emitted afterwards.
            emit(EffectRefresh.INSTANCE);
            return;
        }
        if (ach instanceof JoinTournament) {
            // Launches the join in the background with ActionLambda(this, 0) as the launcher's
            // handler argument. ShowPrize below uses the same shape with ActionLambda(this, 1).
            long tournamentId = ((JoinTournament) action).id;
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            CoroutineContext context = this.dispatchers.background();
            CoroutineLauncher.launch(scope, new ActionLambda(this, 0),
                    null, context, new TournamentSuspendLambda(this, tournamentId, null, 4), 10);
            return;
        }
        if (ach.equals(ColorSet.SUCCESS)) {
            MutableStateFlow flow = (MutableStateFlow) this.stateHolder.state;
            while (true) {
                Object current = flow.getValue();
                current.getClass();
                ScreenState state = (ScreenState) current;
                this.stateGuard.getClass();
                if (flow.compareAndSet(current, ScreenState.copy(state, null, false, false, null, 1015))) {
                    break;
                }
            }
            return;
        }
        if (ach instanceof OpenGameDetails) {
            long id = ((OpenGameDetails) action).id;
            ChallengeTask gameId = ((OpenGameDetails) action).task;
            // The list path always passes true for fromList.
            openGameDetails(id, gameId, true);
            return;
        }
        if (ach instanceof ShowPrize) {
            PrizeType prizeType = ((ShowPrize) action).prizeType;
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            CoroutineContext context = this.dispatchers.background();
            CoroutineLauncher.launch(scope, new ActionLambda(this, 1),
                    null, context, new CoroutineLambda(prizeType, this, null, 4), 10);
            return;
        }
        if (ach.equals(ColorSet.NEUTRAL)) {
            MutableStateFlow flow = (MutableStateFlow) this.stateHolder.state;
            while (true) {
                Object current = flow.getValue();
                current.getClass();
                ScreenState state = (ScreenState) current;
                this.stateGuard.getClass();
                if (flow.compareAndSet(current, ScreenState.copy(state, null, false, false, null, 1017))) {
                    break;
                }
            }
            return;
        }
        if (ach instanceof SearchEvent) {
            String query = ((SearchEvent) action).query;
            AppRouter processor = this.commandProcessor;
            ScreenRouter router = BundleHelper.wrapWith(processor, processor);
            // The query and a fixed source tag go to the rules screen factory, and the resulting
            // screen replaces the current one.
            router.replaceWith(this.rulesScreenFactory.screen(query, "game_challenges"));
            for (EventEntry entry : router.commands) {
                router.host.processCommand(entry.name, entry.command);
            }
            return;
        }
        if (ach.equals(OpenStore.INSTANCE)) {
            AppRouter processor = this.commandProcessor;
            ScreenRouter router = BundleHelper.wrapWith(processor, processor);
            // gateway is declared as NetworkGateway but must also be a NavigationScreenProvider
            // here, otherwise this cast throws ClassCastException.
            router.replaceWith(((NavigationScreenProvider) this.gateway).get());
            for (EventEntry entry : router.commands) {
                router.host.processCommand(entry.name, entry.command);
            }
            return;
        }
        if (ach.equals(OpenRules.INSTANCE)) {
            AppRouter processor = this.commandProcessor;
            ScreenRouter router = BundleHelper.wrapWith(processor, processor);
            router.replaceWith(RulesScreenFactory.create(this.rulesScreenFactory));
            for (EventEntry entry : router.commands) {
                router.host.processCommand(entry.name, entry.command);
            }
            return;
        }
        if (ach.equals(OpenSettings.INSTANCE)) {
            AppRouter processor = this.commandProcessor;
            ScreenRouter router = BundleHelper.wrapWith(processor, processor);
            router.replaceWith(ScreenFactory.create(this.screenFactory));
            for (EventEntry entry : router.commands) {
                router.host.processCommand(entry.name, entry.command);
            }
            return;
        }
        if (ach.equals(ColorSet.SECONDARY)) {
            // Launches a new job only if the previous one is absent or no longer active; otherwise
            // it does nothing.
            startUpdates();
            return;
        }
        unhandled();
    }

    /**
     * While updateJob is active, this returns early. A completed or cancelled job is replaced by a
     * new launch on the background dispatcher, whose errors go to the handler that refers to
     * handleUpdateError.
     */
    public void startUpdates() {
        kotlinx.coroutines.Job current = updateJob;
        if (current != null && current.isActive()) {
            return;
        }
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext context = this.dispatchers.background();
        updateJob = CoroutineLauncher.launch(scope,
                new WebAppCallbackHandler(1, this, AchievementsViewModel.class, "handleUpdateError", "handleUpdateError(Ljava/lang/Throwable;)V", 0, 24),
                null, context, new SuspendCaseLambda(this, null, 25), 10);
    }

    /**
     * The launched job is not stored, so onCleared does not cancel it directly; it still ends with
     * viewModelScope.
     */
    public void openGameDetails(long gameId, ChallengeTask taskId, boolean fromList) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext context = this.dispatchers.background();
        CoroutineLauncher.launch(scope,
                new WebAppCallbackHandler(1, this, AchievementsViewModel.class, "handleUpdateError", "handleUpdateError(Ljava/lang/Throwable;)V", 0, 26),
                null, context, new TaskLauncher(this, taskId, gameId, fromList, null, 3), 10);
    }

    public static final int INITIAL_STATE = 0;
}
