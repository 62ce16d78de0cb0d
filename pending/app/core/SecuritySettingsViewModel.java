/*
 * Holds the state of a security settings screen and launches its background work in
 * viewModelScope, so that work ends when the view model is cleared. Constructing it logs a
 * settings-screen analytics event at once. observeSettings launches one catching coroutine on the
 * provider's dispatcher. observeSecurityState builds a chain of flow stages, runs it on that
 * dispatcher and keeps the job in stateJob, so a repeat call cancels the earlier collection first.
 */
package app.core;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.Bundle;

import java.util.Objects;

public final class SecuritySettingsViewModel extends BaseViewModel {
    public final Analytics2 analytics;
    public final AuthUseCase authUseCase;
    public final BindPhoneNavigator bindPhoneNavigator;
    public final AnalyticsHolder analyticsHolder;
    public final CoroutineScopeHolder scopeHolder;
    public final ErrorHandler3 errorHandler;
    public final ErrorMapper errorMapper;
    public final DispatcherProvider dispatchers;
    public final StateHandler stateHandler;
    public final EventBus eventBus;
    public final StateHost stateModule;
    /**
     * Starts with zeros, an UNKNOWN loading status, empty strings, false flags and an empty list.
     */
    public SecuritySettingsState state = new SecuritySettingsState(0, 0, 0, Objects.requireNonNull(SettingsDefaults.INSTANCE), LoadingStatus.UNKNOWN, "", false, false, "", EmptyList.INSTANCE);
    public final SharedEvents events = SharedFlowFactory.create(0, 0, null, 7);
    public final EmptyMarker7 emptyMarker;
    public final ScreenFactory screenFactory;
    public final SessionRepository2 sessionRepository;
    public final RemoteConfigProvider configProvider;
    public final PhoneBindingResolver router;
    public final AuthRepository resourceProvider;
    public final FragmentScreens screens;
    public final SecurityRepository securityRepository;
    /**
     * Each state flow starts with a value: securityState with InitialState.DEFAULT, the other two
     * with false.
     */
    public final MutableStateFlow securityState = StateFlowKt.MutableStateFlow(InitialState.DEFAULT);
    public final MutableStateFlow visibilityState = StateFlowKt.MutableStateFlow(new BooleanState(false));
    public final MutableStateFlow flagState = StateFlowKt.MutableStateFlow(new FlagState(false));
    public kotlinx.coroutines.Job eventJob;
    /**
     * Set by observeSecurityState and cancelled at the start of its next call.
     */
    public kotlinx.coroutines.Job stateJob;

    public SecuritySettingsViewModel(PhoneBindingResolver phoneBindingResolver, SessionRepository2 sessionRepository2, CoroutineScopeHolder coroutineScopeHolder, AuthRepository authRepository, AnalyticsHolder analyticsHolder2, BindPhoneNavigator bindPhoneNavigator2, DispatcherProvider dispatcherProvider, StateHandler stateHandler2, FragmentScreens fragmentScreens, Analytics2 analytics2, EmptyMarker7 emptyMarker7, ScreenFactory screenFactory2, RemoteConfigProvider remoteConfigProvider, AuthUseCase authUseCase2, SecurityRepository securityRepository2, EventBus eventBus2, ErrorMapper errorMapper2, StateHost stateHost, ErrorHandler3 errorHandler2) {
        this.router = phoneBindingResolver;
        this.sessionRepository = sessionRepository2;
        this.scopeHolder = coroutineScopeHolder;
        this.resourceProvider = authRepository;
        this.analyticsHolder = analyticsHolder2;
        this.bindPhoneNavigator = bindPhoneNavigator2;
        this.dispatchers = dispatcherProvider;
        this.stateHandler = stateHandler2;
        this.screens = fragmentScreens;
        this.analytics = analytics2;
        this.emptyMarker = emptyMarker7;
        this.screenFactory = screenFactory2;
        this.configProvider = remoteConfigProvider;
        this.authUseCase = authUseCase2;
        this.securityRepository = securityRepository2;
        this.eventBus = eventBus2;
        this.errorMapper = errorMapper2;
        this.stateModule = stateHost;
        this.errorHandler = errorHandler2;
        // Logged once per instance, in the constructor, before any observe call.
        EventLogger eventLogger = analyticsHolder2.eventLogger;
        Bundle bundle = new Bundle();
        bundle.putString("Item_name", "SecuritySetting_Button");
        eventLogger.logEvent("SettingsScreen", bundle);
    }

    public final void observeSettings() {
        kotlinx.coroutines.CoroutineScope k = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        AppDispatcher dispatcher = this.dispatchers.getDispatcher();
        // Each call launches a new coroutine; unlike observeSecurityState, nothing here cancels an
        // earlier one.
        CoroutineLauncher.launchCatching(k, new CoroutineBoundaryCrossing(this, 0), new DispatchAction(this, 0), dispatcher, new CoroutineBody(this, null, 1), 8);
    }

    public final void observeSecurityState() {
        // Cancelling first keeps repeat calls from starting a second collection beside the first;
        // on the first call stateJob is still null.
        CoroutineAwait.cancel(this.stateJob);
        RestrictionSyncLambda restrictionSyncLambda = new RestrictionSyncLambda(this, null, 0);
        // Source stage: a flow built around the first RestrictionSyncLambda.
        Flow2 flow2 = new Flow2(restrictionSyncLambda);
        CoroutineBody coroutineBody = new CoroutineBody(this, null, 2);
        // Stages wrap from the inside out: the source, then CoroutineBody, then the second
        // RestrictionSyncLambda, then the Feed with CoroutineRunner2.
        FlowTransform flowTransform = new FlowTransform(coroutineBody, flow2);
        RestrictionSyncLambda restrictionSyncLambda2 = new RestrictionSyncLambda(this, null, 1);
        FlowTransform flowTransform2 = new FlowTransform(flowTransform, restrictionSyncLambda2, 3);
        CoroutineRunner2 coroutineRunner2 = new CoroutineRunner2(this, null, 2);
        // flowOn moves the upstream stages onto the provider's dispatcher. The collection is
        // launched in viewModelScope with UiEffectLambda, and the returned job is kept for the
        // next cancel.
        this.stateJob = CoroutineLauncher.launch(FlowKt.flowOn(new Feed(flowTransform2, coroutineRunner2, 0), this.dispatchers.getDispatcher()), androidx.lifecycle.ViewModelKt.getViewModelScope(this), new UiEffectLambda(this, null, 24));
    }
}
