/*
 * View model for a phone verification step. The constructor starts two coroutines in the
 * view-model scope. The first runs an action on the io dispatcher, and its errors go to the error
 * handler. The second collects the current config-result flow on the main dispatcher.
 * checkPhoneAvailability sets one boolean in the UI state to false. It then either asks for a
 * contact type, starts a single SMS confirmation job, or sends a router command, and at the end it
 * sets the flag back to true.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhoneVerificationViewModel extends BaseViewModel
{
    public final Tracker tracker;
    public final Config config;
    public final CustomerIoEventMapper authState;
    public final AuthUseCase preferences;
    public final CoroutineScopeHolder networkMonitor;
    public final boolean phoneEnabled;
    public final AppRouter router;
    public final ResourceProvider session;
    public final Analytics2 clock;
    public final Logger logger;
    public final ErrorReporter errorReporter;
    public final Navigator navigator;
    /**
     * checkPhoneAvailability updates this through compare-and-set retry loops, so a write that
     * happens at the same time is not lost.
     */
    public final MutableStateFlow uiState;
    public final EventChannel eventChannel;
    /**
     * The chosen contact method; when it is null, there is no contact type, and that leads to the
     * contact-type event.
     */
    public ProfileInfo selectedMethod;
    /**
     * The running SMS confirmation job. A new job starts only when this is null or no longer
     * active.
     */
    public kotlinx.coroutines.Job sessionTimer;
    
    public PhoneVerificationViewModel(final FieldErrorsHandler fieldErrorsHandler, final ViewModelHandle viewModelHandle, final Tracker tracker, final Config config, final CustomerIoEventMapper authState, final AuthUseCase preferences, final CoroutineScopeHolder networkMonitor, final boolean phoneEnabled, final AppRouter router, final ResourceProvider session, final Analytics2 clock, final Logger logger, final ErrorReporter errorReporter, final Navigator navigator, final ErrorHandler3 errorHandler3, final DispatcherProvider dispatcherProvider, final StateSource stateSource) {
        super();
        this.tracker = tracker;
        this.config = config;
        this.authState = authState;
        this.preferences = preferences;
        this.networkMonitor = networkMonitor;
        this.phoneEnabled = phoneEnabled;
        this.router = router;
        this.session = session;
        this.clock = clock;
        this.logger = logger;
        this.errorReporter = errorReporter;
        this.navigator = navigator;
        this.uiState = StateFlowKt.MutableStateFlow(new OnboardingScreenUiState(EmptyItems.INSTANCE, phoneEnabled, true));
        this.eventChannel = new EventChannel();
        final kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        final kotlinx.coroutines.CoroutineDispatcher dispatcher3 = dispatcherProvider.io();
        // A reference to ErrorHandler3.handleError, used as the exception handler of the launched
        // coroutine.
        final ReceiverDispatchFunction onCoroutineException = new ReceiverDispatchFunction(1, errorHandler3, ErrorHandler3.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 18);
        final SuspendAction suspendAction = new SuspendAction(this, null, 12);
        CoroutineLauncher.launch(scope, onCoroutineException, null, dispatcher3, suspendAction, 10);
        // The flow is read from the repository's state only once, at construction, so a later
        // change to that state value is not picked up here.
        final ConfigResultFlow value = (ConfigResultFlow)stateSource.repository.state.getValue();
        final CoroutineBranchLambda coroutineBranchLambda = new CoroutineBranchLambda(this, null, 11);
        CoroutineLauncher.launchIn(new FlowTransform(value, coroutineBranchLambda, 3), ScopeActiveChecker.plus(androidx.lifecycle.ViewModelKt.getViewModelScope(this), dispatcherProvider.main()), FlowErrorCallbacks.DEFAULT);
    }
    
    public final void checkPhoneAvailability() {
        final MutableStateFlow uiState = this.uiState;
        Object value;
        OnboardingScreenUiState onboardingScreenUiState;
        OnboardingScreenUiState updated;
        // Retries until the copy is stored over an unchanged value, so an update made in between
        // is kept.
        do {
            value = uiState.getValue();
            onboardingScreenUiState = (OnboardingScreenUiState)value;
            updated = OnboardingScreenUiState.copy(onboardingScreenUiState, false, null, 13);
        } while (!uiState.compareAndSet(value, updated));
        if (this.authState.settings.isEnabled()) {
            // Only PHONE and PHONE_AND_MAIL go on to SMS confirmation; any other type, or no type,
            // sends ContactTypeEvent.
            final List list = CollectionsKt.listOf(new ContactType[] { ContactType.PHONE, ContactType.PHONE_AND_MAIL });
            final ProfileInfo selectedMethod = this.selectedMethod;
            ContactType contactType;
            if (selectedMethod != null) {
                contactType = selectedMethod.contactType;
            }
            else {
                contactType = null;
            }
            if (!CollectionsKt.contains(list, contactType)) {
                this.eventChannel.send(ContactTypeEvent.INSTANCE);
            }
            else {
                final kotlinx.coroutines.Job sessionTimer = this.sessionTimer;
                // Stops a second confirmation job from starting while one is still active.
                if (sessionTimer == null || !sessionTimer.isActive()) {
                    this.sessionTimer = CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new ConfirmationSmsAction(this, 0), null, null, new SuspendWorker(this, null, 10), 14);
                }
            }
        }
        else {
            // When the setting is off, a dispatch command goes to the router instead.
            final DispatchLambda logic = new DispatchLambda(9);
            this.router.execute(logic);
        }
        Object value2;
        OnboardingScreenUiState onboardingScreenUiState2;
        OnboardingScreenUiState updated2;
        // Runs as soon as the branch returns; it does not wait for a launched job to finish.
        do {
            value2 = uiState.getValue();
            onboardingScreenUiState2 = (OnboardingScreenUiState)value2;
            updated2 = OnboardingScreenUiState.copy(onboardingScreenUiState2, true, null, 13);
        } while (!uiState.compareAndSet(value2, updated2));
    }
}
