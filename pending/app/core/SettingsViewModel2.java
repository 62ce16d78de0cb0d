/*
 * View model holding AuthSessionHistoryState in stateHolder's MutableStateFlow and reacting to
 * SessionEvent objects. The constructor ends with loadData, so loading starts as soon as the
 * object exists. Three Job fields guard separate coroutines (on LoadEvent, on session close, on
 * data refresh) so none of them runs twice at once. Every launch goes through
 * CoroutineLauncher2.launchCatching with handlers that receive this view model. State changes use
 * compare-and-set retry loops, navigation goes through AppRouter, and handleError either updates
 * state or, for error code 37, opens another screen.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.galtalin.settings.impl.navigation.SettingsScreenFactoryImpl$getScreen$1;

public final class SettingsViewModel2 extends BaseViewModel3 {
    public static final int INITIAL_STATE;
    public kotlinx.coroutines.Job navigationJob;
    public final AppHelper navigator;
    public final ScreenType screen;
    public kotlinx.coroutines.Job sessionJob;
    public final SettingsScreenFactory settingsFactory;
    public final CustomTabsLauncher settingsStore;
    public kotlinx.coroutines.Job refreshJob;
    public final Placeholder12 analytics;
    public final AppRouter router;
    public final ServiceHolder8 userStore;
    public final DomainResolverDelegate resourceProvider;
    public final ErrorHandler3 dispatcher;

    static {
        INITIAL_STATE = 0;
    }

    public SettingsViewModel2(ScreenType screen, AppHelper navigator, CustomTabsLauncher settingsStore, ServiceHolder8 userStore, Placeholder12 analytics, DomainResolverDelegate resourceProvider, ResourceProvider resources, SettingsScreenFactory settingsFactory, AppRouter router, ErrorHandler3 dispatcher, ButtonModelFactory buttonModelFactory, DispatcherProvider appScope) {
        screen.getClass();
        navigator.getClass();
        settingsStore.getClass();
        userStore.getClass();
        analytics.getClass();
        resourceProvider.getClass();
        resources.getClass();
        settingsFactory.getClass();
        router.getClass();
        dispatcher.getClass();
        buttonModelFactory.getClass();
        appScope.getClass();
        // The base class receives two state mappers and a context combined from the main
        // dispatcher twice.
        super(new StateMapper1(12, resources, buttonModelFactory), new StateMapper2(8, resources), ContextUtils.combine(appScope.main(), appScope.main()));
        this.screen = screen;
        this.navigator = navigator;
        this.settingsStore = settingsStore;
        this.userStore = userStore;
        this.analytics = analytics;
        this.resourceProvider = resourceProvider;
        this.settingsFactory = settingsFactory;
        this.router = router;
        this.dispatcher = dispatcher;
        loadData();
    }

    @Override
    public final void onEvent(Object event) {
        SessionEvent event2 = (SessionEvent) event;
        event2.getClass();
        super.onEvent(event2);
        // A LoadEvent is ignored while navigationJob is still active; otherwise loading is flagged
        // before the job starts.
        if (event2 instanceof LoadEvent) {
            kotlinx.coroutines.Job job = this.navigationJob;
            if (job != null && job.isActive()) {
                return;
            }
            setLoading(true);
            this.navigationJob = CoroutineLauncher2.launchCatching(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new ActionCollector(this, 0), new ResetStateAction(this, 0), null, new BonusListCoroutine(this, null, 0), 12);
        } else if (event2 instanceof ShowHistoryEvent) {
            AppRouter router = this.router;
            CopyOnWriteArrayList commands = BundleHelper.commandsOf(router);
            // ShowHistoryEvent appends an EventParams command to the router's shared list and then
            // processes every entry in it.
            commands.add(new EventEntry(EventNames.INSTANCE, EventParams.INSTANCE));
            for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>) commands) {
                router.processCommand(entry.name, entry.command);
            }
        } else if (event2 instanceof ClearEvent) {
            // Retry loop: read the current state, build a modified copy, and store it only if no
            // other writer changed the state in between; otherwise read again.
            MutableStateFlow stateFlow = (MutableStateFlow) this.stateHolder.stateFlow;
            while (true) {
                Object value = stateFlow.getValue();
                value.getClass();
                AuthSessionHistoryState state = (AuthSessionHistoryState) value;
                this.lock.getClass();
                // The last copyWith argument differs per call site (159 here) and must stay paired
                // with the values passed before it.
                if (stateFlow.compareAndSet(value, AuthSessionHistoryState.copyWith(state, false, false, false, null, null, 159))) {
                    return;
                }
            }
        } else if (event2 instanceof RefreshEvent) {
            // Refresh marks loading, then loadData starts a new load unless refreshJob is still
            // active.
            setLoading(true);
            loadData();
        } else if (!(event2 instanceof OnSessionCloseClick)) {
            if (event2 instanceof BackEvent) {
                // BackEvent leaves state alone and delegates to navigateBack.
                navigateBack();
            } else if (event2 instanceof SessionItemClick) {
                // Tapping a session emits a one-off SessionCloseAction effect with that app guid
                // instead of changing state.
                sendEffect(new SessionCloseAction(((SessionItemClick) event2).appGuid, 0));
            } else if (event2 instanceof CloseAllEvent) {
                MutableStateFlow stateFlow2 = (MutableStateFlow) this.stateHolder.stateFlow;
                while (true) {
                    Object value2 = stateFlow2.getValue();
                    value2.getClass();
                    AuthSessionHistoryState state2 = (AuthSessionHistoryState) value2;
                    this.lock.getClass();
                    // CloseAllEvent passes true as the third flag, with 223 as the last argument.
                    if (stateFlow2.compareAndSet(value2, AuthSessionHistoryState.copyWith(state2, false, false, true, null, null, 223))) {
                        return;
                    }
                }
            } else {
                // Any SessionEvent subtype not listed here is handed to ErrorReporter.unreachable.
                ErrorReporter.unreachable();
            }
        } else {
            OnSessionCloseClick click = (OnSessionCloseClick) event2;
            boolean sameSession = click.sameSession;
            String appGuid = click.appGuid;
            kotlinx.coroutines.Job job = this.sessionJob;
            // Only one close request runs at a time. Clicks while sessionJob is active are dropped
            // without setting loading.
            if (job == null || !job.isActive()) {
                setLoading(true);
                this.sessionJob = CoroutineLauncher2.launchCatching(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new ActionCollector(this, 1), new ResetStateAction(this, 1), null, new StateMachineContinuation(sameSession, this, appGuid, null, 2), 12);
            }
        }
    }

    public final void openScreen() {
        // The screen's ordinal is looked up in the when-mapping array. Only mapped case 1 opens
        // the factory-built settings screen; every other value navigates back with
        // BackToScreen(null).
        int i = SettingsViewModel2WhenMappings.$SwitchMap$app$core$ScreenType[this.screen.ordinal()];
        AppRouter router = this.router;
        switch (i) {
            case 1:
                ScreenRouter screenRouter = BundleHelper.routerOf(router, router);
                SettingsScreenFactory factory = this.settingsFactory;
                factory.getClass();
                screenRouter.forward(new SettingsScreenFactoryImpl$getScreen$1());
                // Every command queued on screenRouter is then processed through its host.
                for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>) screenRouter.commands) {
                    screenRouter.host.processCommand(entry.name, entry.command);
                }
                return;
            default:
                CopyOnWriteArrayList commands = BundleHelper.commandsOf(router);
                BackToScreen backToScreen = new BackToScreen(null);
                commands.add(new EventEntry(EventNames.INSTANCE, backToScreen));
                for (EventEntry entry2 : (CopyOnWriteArrayList<EventEntry>) commands) {
                    router.processCommand(entry2.name, entry2.command);
                }
                return;
        }
    }

    public final void handleError(Throwable th) {
        // Only ApiException2 carries an error code; any other throwable goes straight to the error
        // state copy.
        boolean z = th instanceof ApiException2;
        BaseLock lock = this.lock;
        BonusStateHolder stateHolder = this.stateHolder;
        if (!z) {
            MutableStateFlow stateFlow = (MutableStateFlow) stateHolder.stateFlow;
            while (true) {
                Object value = stateFlow.getValue();
                value.getClass();
                AuthSessionHistoryState state = (AuthSessionHistoryState) value;
                lock.getClass();
                // Non-API errors and API errors with a code other than 37 write the same state
                // copy.
                if (stateFlow.compareAndSet(value, AuthSessionHistoryState.copyWith(state, true, false, false, null, null, 158))) {
                    return;
                }
            }
        } else if (((ApiException2) th).errorType.getErrorCode() == 37) {
            // Code 37 first opens the screen chosen by openScreen, then hands the router a
            // follow-up action built from this view model and the error.
            openScreen();
            DispatchLambda3 action = new DispatchLambda3(20, this, th);
            this.router.executeCommands(action);
        } else {
            MutableStateFlow stateFlow2 = (MutableStateFlow) stateHolder.stateFlow;
            while (true) {
                Object value2 = stateFlow2.getValue();
                value2.getClass();
                AuthSessionHistoryState state2 = (AuthSessionHistoryState) value2;
                lock.getClass();
                if (stateFlow2.compareAndSet(value2, AuthSessionHistoryState.copyWith(state2, true, false, false, null, null, 158))) {
                    return;
                }
            }
        }
    }

    public final void loadData() {
        kotlinx.coroutines.Job job = this.refreshJob;
        // Skips the launch while an earlier load is active; both the constructor and RefreshEvent
        // come through here.
        if (job == null || !job.isActive()) {
            this.refreshJob = CoroutineLauncher2.launchCatching(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new ActionCollector(this, 2), new ResetStateAction(this, 2), null, new BonusListCoroutine(this, null, 1), 12);
        }
    }

    public final void setLoading(boolean z) {
        MutableStateFlow stateFlow = (MutableStateFlow) this.stateHolder.stateFlow;
        while (true) {
            Object value = stateFlow.getValue();
            value.getClass();
            AuthSessionHistoryState state = (AuthSessionHistoryState) value;
            this.lock.getClass();
            // The requested loading value goes in copyWith's second flag; onEvent calls this with
            // true before its launches.
            if (stateFlow.compareAndSet(value, AuthSessionHistoryState.copyWith(state, false, z, false, null, null, 247))) {
                return;
            }
        }
    }
}
