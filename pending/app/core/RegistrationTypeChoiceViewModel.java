/*
 * View model for choosing a registration type. The constructor checks its dependencies, loads the
 * cached config, publishes an initial state built from it and starts a load coroutine. UI state
 * and one-off events are exposed as two state flows, and the running load is kept in loadJob.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import org.galtalin.registration.api.presentation.RegistrationTypeChoiceParams;

public final class RegistrationTypeChoiceViewModel extends BaseViewModel {

    public final ResourceProvider router;

    public final AuthLinkBuilder interactor;

    public final SocialItemsFilter analytics;

    public final ResourceStrings resources;

    public final MultiWrapper config;

    public final FlowCoordinator flowCoordinator;

    public final AuthRequestBundle errorHandler;

    public final String source;

    public final RegistrationTypeChoiceParams typeChoiceParams;

    public final RemoteConfigModel userSession;

    public final ObservableState uiState;

    public final ObservableState eventFlow;

    public kotlinx.coroutines.Job loadJob;

    public RegistrationTypeChoiceViewModel(ResourceProvider router, AuthLinkBuilder interactor, SocialItemsFilter analytics, DispatcherProvider appScope, ResourceStrings resources, MultiWrapper config, FlowCoordinator flowCoordinator, AuthRequestBundle errorHandler, String source, RegistrationTypeChoiceParams typeChoiceParams, CodeSender codeSender, AuthDataFactory authDataFactory, CachedConfigLoader configLoader) {
        super();
        // Each getClass() call throws NullPointerException on a null argument, so construction
        // fails before any field is set; codeSender and appScope are checked but not stored.
        router.getClass();
        interactor.getClass();
        analytics.getClass();
        appScope.getClass();
        resources.getClass();
        config.getClass();
        flowCoordinator.getClass();
        errorHandler.getClass();
        source.getClass();
        typeChoiceParams.getClass();
        codeSender.getClass();
        authDataFactory.getClass();
        configLoader.getClass();
        this.router = router;
        this.interactor = interactor;
        this.analytics = analytics;
        this.resources = resources;
        this.config = config;
        this.flowCoordinator = flowCoordinator;
        this.errorHandler = errorHandler;
        this.source = source;
        this.typeChoiceParams = typeChoiceParams;
        // userSession must be loaded before uiState, because the initial state turns its
        // profilerSettingsModel into UI items through CodeSender.toUiItems, alongside an empty
        // list.
        userSession = configLoader.loadConfig();
        authDataFactory.init();
        uiState = StateFlowKt.MutableStateFlow(new TypeChoiceState(EmptyListHolder.INSTANCE, CodeSender.toUiItems(userSession.profilerSettingsModel)));
        // Starts at NoEvent, so a new collector first receives that placeholder.
        eventFlow = StateFlowKt.MutableStateFlow(NoEvent.INSTANCE);
        kotlinx.coroutines.Job session = this.loadJob;
        // An active loadJob blocks a second launch; otherwise the coroutine runs in viewModelScope
        // on appScope's dispatcher and is cancelled along with that scope.
        if (session != null && session.isActive()) {
            return;
        }
        this.loadJob = CoroutineLauncher2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new JobScope(18), null, appScope.getDispatcher(), new ActionCoroutine(this, null, 11), 10);
    }
}
