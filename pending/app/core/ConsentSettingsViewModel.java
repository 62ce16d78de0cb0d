/*
 * Holds the state of a consent settings screen and turns user actions into state changes,
 * navigation and analytics. screenState carries the screen phase: it starts initial,
 * startCountdown switches it to loading, and it holds a ConsentState once loaded. consentState
 * holds a reference ConsentState that starts null; saveConsents compares it with the loaded one to
 * report what changed. The three toggle setters rewrite only a loaded screen state, retrying with
 * compare-and-set. saveConsents, and the email-less path of openMailingManagement, queue a router
 * command and then process the whole command list at once.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.galtalin.security.api.navigation.EndFlowNavigation;
import org.galtalin.security.api.presentation.models.BindEmailScreenParams;
import org.galtalin.security.impl.navigation.impl.EmailScreenFactoryImpl$getBindEmailScreen$1;

public final class ConsentSettingsViewModel extends BaseViewModel {
    public final AppRouter router;
    public final AuthUseCase analyticsTracker;
    public final ConsentStatusHolder consentRepository;
    public final RestrictionToggle settingsRepository;
    public final CoroutineScopeHolder bonusRepository;
    public final AppConfigLoader appComponent;
    public final AuthRepository navigator;
    public final ResourceWrapper resourceProvider;
    public final DispatcherHolder dispatcherProvider;
    public final EmailSourceHolder emailFactory;
    public final SmsFactory smsFactory;
    public final FeatureFlags featureFlags;
    public final ConfigStore configStore;
    public final UserSessionRepository userStore;
    public final DispatcherProvider dispatchers;
    public final BindEmailScreenFactory mailingNavigator;
    public final SettingsAnalytics bindingNavigator;
    public final EventTracker eventTracker;
    public final AppErrorHandler sessionStore;

    /**
     * Display options are read once from the loaded app config during construction. The field is
     * final, so later config loads don't change it.
     */
    public final DisplayOptions initialState;

    /**
     * Starts null. saveConsents skips change tracking while it is null.
     */
    public final ObservableState consentState;

    public final ObservableState consentFlow;

    /**
     * Current screen phase as a ConsentUiState. The toggle setters change it only while it is
     * ConsentLoaded.
     */
    public final ObservableState screenState;

    /**
     * Flow built in the constructor from screenState and consentState together.
     */
    public final CombineFlow screenStateFlow;

    public kotlinx.coroutines.Job session;

    /**
     * Starts empty. While it stays empty, openMailingManagement sends the user to bind an email
     * first.
     */
    public String email;

    public String phone;

    public ConsentSettingsViewModel(AppRouter router, AuthUseCase analyticsTracker, ConsentStatusHolder consentRepository, RestrictionToggle settingsRepository, CoroutineScopeHolder bonusRepository, AppConfigLoader appComponent, AuthRepository navigator, ResourceWrapper resourceProvider, DispatcherHolder dispatcherProvider, EmailSourceHolder emailFactory, SmsFactory smsFactory, FeatureFlags featureFlags, ConfigStore configStore, UserSessionRepository userStore, DispatcherProvider dispatchers, BindEmailScreenFactory mailingNavigator, SettingsAnalytics bindingNavigator, EventTracker eventTracker, AppErrorHandler sessionStore) {
        // Every dependency is checked for null before any is stored, so a missing one fails
        // construction rather than a later call.
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(consentRepository, "consentRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(bonusRepository, "bonusRepository");
        Intrinsics.checkNotNullParameter(appComponent, "appComponent");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(emailFactory, "emailFactory");
        Intrinsics.checkNotNullParameter(smsFactory, "smsFactory");
        Intrinsics.checkNotNullParameter(featureFlags, "featureFlags");
        Intrinsics.checkNotNullParameter(configStore, "configStore");
        Intrinsics.checkNotNullParameter(userStore, "userStore");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(mailingNavigator, "mailingNavigator");
        Intrinsics.checkNotNullParameter(bindingNavigator, "bindingNavigator");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        Intrinsics.checkNotNullParameter(sessionStore, "sessionStore");
        this.router = router;
        this.analyticsTracker = analyticsTracker;
        this.consentRepository = consentRepository;
        this.settingsRepository = settingsRepository;
        this.bonusRepository = bonusRepository;
        this.appComponent = appComponent;
        this.navigator = navigator;
        this.resourceProvider = resourceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.emailFactory = emailFactory;
        this.smsFactory = smsFactory;
        this.featureFlags = featureFlags;
        this.configStore = configStore;
        this.userStore = userStore;
        this.dispatchers = dispatchers;
        this.mailingNavigator = mailingNavigator;
        this.bindingNavigator = bindingNavigator;
        this.eventTracker = eventTracker;
        this.sessionStore = sessionStore;
        this.initialState = appComponent.loadConfig().displayOptions;
        this.email = "";
        this.phone = "";
        // The screen starts in its initial phase, the reference consents start as null, and the
        // separate consentFlow starts as empty.
        this.screenState = StateFlowKt.MutableStateFlow(ConsentInitialState.INSTANCE);
        this.consentState = StateFlowKt.MutableStateFlow(null);
        this.consentFlow = StateFlowKt.MutableStateFlow(ConsentEmptyState.INSTANCE);
        StateDispatchContinuation kf = new StateDispatchContinuation(3, null, 21);
        this.screenStateFlow = new CombineFlow(this.screenState, this.consentState, kf, 2);
    }

    /**
     * Reports the consent changes, then appends a new EventEntry to the router's commands and runs
     * them.
     */
    public final void saveConsents() {
        ConsentState value = (ConsentState) this.consentState.getValue();
        Object current = this.screenState.getValue();
        // When the screen isn't loaded, the reference state stands in as the new one. Every
        // comparison then matches and the report says nothing changed.
        ConsentState newState = current instanceof ConsentLoaded ? ((ConsentLoaded) current).state : value;
        if (value != null) {
            trackConsentChanges(value, newState);
        }
        AppRouter router = this.router;
        // The entry goes into the router's own command list, and then every entry in it is
        // processed, including any queued earlier. CopyOnWriteArrayList lets the loop walk a
        // snapshot even if processing adds more entries.
        CopyOnWriteArrayList list = UiUtils.commandList(router);
        list.add(new EventEntry(EventNames.INSTANCE, EventParams.INSTANCE));
        for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>) list) {
            router.processCommand(entry.name, entry.command);
        }
    }

    /**
     * The screen switches to loading before the launch, so observers see the loading phase while
     * the delayed action is pending.
     */
    public final void startCountdown() {
        ObservableState stateFlow = this.screenState;
        stateFlow.getClass();
        stateFlow.setValue(ConsentLoadingState.INSTANCE);
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        TaskDispatcher dispatcher = this.dispatchers.getDispatcher();
        ConfirmationNavigator callback = new ConfirmationNavigator(this, 1);
        ActionCoroutine action = new ActionCoroutine(this, null, 18);
        // runs the action on the dispatcher with a three second limit
        CoroutineLaunchers.launchDelayed(scope, 3L, TimeUnit.SECONDS, dispatcher, callback, action, 32);
    }

    /**
     * Compares five flags and collects a fixed key for each one that differs. The result is logged
     * twice: once to eventTracker under a numeric id, and once to the config store's analytics
     * logger as setting_opened.
     */
    public final void trackConsentChanges(ConsentState oldState, ConsentState newState) {
        // A null old state leaves nothing to compare against, so no event is logged at all.
        if (oldState == null) {
            return;
        }
        MutableItemList mutableChanges = kotlin.collections.a_2.b();
        // Keys are added in a fixed order (email, sms, bonus, deposit, sound), so the reported
        // names keep that order whatever was toggled.
        if (oldState.emailConsent != newState.emailConsent) {
            mutableChanges.add("Consent_email");
        }
        if (oldState.smsConsent != newState.smsConsent) {
            mutableChanges.add("Consent_sms");
        }
        if (oldState.bonusConsent != newState.bonusConsent) {
            mutableChanges.add("Consent_bonus");
        }
        if (oldState.depositConsent != newState.depositConsent) {
            mutableChanges.add("Consent_dep");
        }
        if (oldState.customSound != newState.customSound) {
            mutableChanges.add("custom_sound");
        }
        MutableItemList changedKeys = kotlin.collections.a_2.a(mutableChanges);
        String methodName = ConsentSettingsViewModel.class.getSimpleName();
        // changed is 1 when at least one key was collected and 0 otherwise, because XOR with 1
        // flips the empty flag.
        int emptyFlag = changedKeys.isEmpty() ? 1 : 0;
        int changed = emptyFlag ^ 1;
        Integer totalChanges = changedKeys.count();
        boolean noChanges = changedKeys.isEmpty();
        String toggleNames = null;
        Integer tournamentSize = noChanges ? null : totalChanges;
        String joinedNames = CollectionsKt.Q(changedKeys, ",", null, null, null, 62);
        String filter = changedKeys.isEmpty() ? null : joinedNames;
        EventTracker eventTracker = this.eventTracker;
        eventTracker.getClass();
        ParamList params = new ParamList();
        // The change flag is always sent. The size and text parameters are added only when
        // something changed, so a no-change event carries a single parameter.
        params.add(new TournamentIdParam(changed));
        if (emptyFlag == 0 && tournamentSize != null) {
            params.add(new TournamentSizeParam(tournamentSize.intValue()));
        }
        if (emptyFlag == 0 && filter != null) {
            params.add(new TextParam(filter));
        }
        ParamList paramList = ParamListUtils.build(params);
        eventTracker.logger.log(methodName, 12408L, paramList);
        int emptyFlag2 = changedKeys.isEmpty() ? 1 : 0;
        int changed2 = emptyFlag2 ^ 1;
        Integer changeTotal = changedKeys.count();
        Integer changeCount = changedKeys.isEmpty() ? null : changeTotal;
        String joined = CollectionsKt.Q(changedKeys, ",", null, null, null, 62);
        if (!changedKeys.isEmpty()) {
            toggleNames = joined;
        }
        EventAnalyticsLogger analyticsLogger = this.configStore.analyticsLogger;
        Integer isChange = changed2;
        Pair pair = new Pair<>("is_change", isChange);
        // With no changes, count_changes is sent as 0 and toggle_name as an empty string rather
        // than being left out. With email and sms toggled, is_change is 1 and count_changes is 2.
        Integer countChanges = emptyFlag2 == 0 && changeCount != null ? changeCount.intValue() : 0;
        Pair pair1 = new Pair<>("count_changes", countChanges);
        String toggleName = emptyFlag2 != 0 || toggleNames == null ? "" : toggleNames;
        analyticsLogger.logEvent("setting_opened", MapUtils.mapOf(pair, pair1, new Pair<>("toggle_name", toggleName)));
    }

    /**
     * Without a stored email, the user is first sent to bind one, with the flow set to end on the
     * mailing management screen. With an email, a ConfirmationNavigator is posted to the router
     * instead.
     */
    public final void openMailingManagement() {
        AppRouter router = this.router;
        if (this.email.length() == 0) {
            BindEmailScreenParams params = new BindEmailScreenParams(EndFlowNavigation.ToMailingManagementScreen.INSTANCE, false);
            ScreenRouter screenRouter = UiUtils.screenRouter(router, router);
            this.mailingNavigator.getClass();
            screenRouter.navigateTo(new EmailScreenFactoryImpl$getBindEmailScreen$1(params));
            // The command just queued is processed here, along with any others in the list, before
            // the method returns.
            for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>) screenRouter.commands) {
                screenRouter.router.processCommand(entry.name, entry.command);
            }
            return;
        }
        router.post(new ConfirmationNavigator(this, 0));
    }

    /**
     * Retries until compareAndSet succeeds, so an update that lands between the read and the write
     * is never overwritten. A non-loaded state is written back unchanged.
     */
    public final void setEmailConsent(boolean newValue) {
        while (true) {
            ObservableState stateFlow = this.screenState;
            Object value = stateFlow.getValue();
            ConsentUiState updated = (ConsentUiState) value;
            if (updated instanceof ConsentLoaded) {
                ConsentLoaded loaded = (ConsentLoaded) updated;
                // Of the five flag arguments, only the second carries newValue, and 29 is binary
                // 11101, clear only at that position. The sms setter uses the third position with
                // 27 (11011), and the bonus setter uses the first with 30 (11110).
                updated = ConsentLoaded.copy(loaded, ConsentState.copy(loaded.state, false, newValue, false, false, false, 29));
            }
            if (stateFlow.compareAndSet(value, updated)) {
                return;
            }
        }
    }

    /**
     * Same compare-and-set loop as setEmailConsent, changing the flag in the third position.
     */
    public final void setSmsConsent(boolean newValue) {
        while (true) {
            ObservableState stateFlow = this.screenState;
            Object value = stateFlow.getValue();
            ConsentUiState updated = (ConsentUiState) value;
            if (updated instanceof ConsentLoaded) {
                ConsentLoaded loaded = (ConsentLoaded) updated;
                updated = ConsentLoaded.copy(loaded, ConsentState.copy(loaded.state, false, false, newValue, false, false, 27));
            }
            if (stateFlow.compareAndSet(value, updated)) {
                return;
            }
        }
    }

    /**
     * Same compare-and-set loop as setEmailConsent, changing the flag in the first position.
     */
    public final void setBonusConsent(boolean newValue) {
        while (true) {
            ObservableState stateFlow = this.screenState;
            Object value = stateFlow.getValue();
            ConsentUiState updated = (ConsentUiState) value;
            if (updated instanceof ConsentLoaded) {
                ConsentLoaded loaded = (ConsentLoaded) updated;
                updated = ConsentLoaded.copy(loaded, ConsentState.copy(loaded.state, newValue, false, false, false, false, 30));
            }
            if (stateFlow.compareAndSet(value, updated)) {
                return;
            }
        }
    }
}
