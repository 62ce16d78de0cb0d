/*
 * Drives a login screen: it validates the typed login, tracks loading, validity and screen state
 * in state flows, and reports errors through event sources. Screen state and the typed login are
 * mirrored into a SavedStateHandle so they survive process recreation, and the initial screen
 * state is read back from it. Construction starts loading the login requirements on the default
 * dispatcher and starts collecting a flow from the login timeout provider on the IO dispatcher.
 * Both run in the view-model scope, so both stop when the view model is cleared.
 */
package app.core;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.text.Regex;

public final class PinLoginViewModel extends BaseViewModel {
    public final EventSource errorEvents;
    public final MultiTypeWrapper tracker;
    public final EventChannel eventFlow;
    public final LocalizationProvider repository;
    public final EventSource loadingEvents;
    public final AuthRepository config;
    public final MutableStateFlow isValidState;
    public final CoroutineScopeHolder appState;
    public final MutableStateFlow loginField;
    public final DispatcherProvider dispatchers;
    public final SessionRepository2 resourceManager;
    public final ErrorHandler3 errorHandler;
    public final MutableStateFlow loadingState;
    public final EventSource resultEvents;
    public final MutableStateFlow passwordField;
    public final SessionStore userManager;
    public final CachedConfigLoader stringProvider;
    public final ResourceProvider analyticsTracker;
    public final AppRouter router;
    public final androidx.lifecycle.SavedStateHandle savedStateHandle;
    public final MutableStateFlow screenState;
    public final AuthUseCase navigationState;

    public kotlinx.coroutines.Job loginJob;

    public boolean loginChecked;

    public PinLoginViewModel(
            androidx.lifecycle.SavedStateHandle savedStateHandle,
            AppRouter router,
            MultiTypeWrapper tracker,
            LocalizationProvider repository,
            AuthRepository config,
            CoroutineScopeHolder appState,
            DispatcherProvider dispatchers,
            SessionRepository2 resourceManager,
            ErrorHandler3 errorHandler,
            LoginTimeoutProvider loginTimeoutProvider,
            SessionStore userManager,
            CachedConfigLoader stringProvider,
            ResourceProvider analyticsTracker,
            AuthUseCase navigationState) {
        super();
        router.getClass();
        tracker.getClass();
        repository.getClass();
        config.getClass();
        appState.getClass();
        dispatchers.getClass();
        resourceManager.getClass();
        errorHandler.getClass();
        loginTimeoutProvider.getClass();
        userManager.getClass();
        stringProvider.getClass();
        analyticsTracker.getClass();
        navigationState.getClass();
        this.savedStateHandle = savedStateHandle;
        this.router = router;
        this.tracker = tracker;
        this.repository = repository;
        this.config = config;
        this.appState = appState;
        this.dispatchers = dispatchers;
        this.resourceManager = resourceManager;
        this.errorHandler = errorHandler;
        this.userManager = userManager;
        this.stringProvider = stringProvider;
        this.analyticsTracker = analyticsTracker;
        this.navigationState = navigationState;
        // A state saved under SCREEN_STATE_KEY wins; a fresh screen, or one with nothing saved,
        // starts at EMPTY.
        ScreenState initial = (ScreenState) savedStateHandle.get("SCREEN_STATE_KEY");
        screenState = StateFlowKt.MutableStateFlow(initial != null ? initial : ScreenState.EMPTY);
        loginField = StateFlowKt.MutableStateFlow("");
        passwordField = StateFlowKt.MutableStateFlow("");
        isValidState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Holds at most one pending event; a new one replaces an unconsumed one instead of
        // suspending the sender.
        eventFlow = new EventChannel(1, BufferOverflow.DROP_OLDEST);
        loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        errorEvents = ViewModelHelper.createChannel();
        loadingEvents = ViewModelHelper.createChannel();
        resultEvents = ViewModelHelper.createChannel();
        // Called only after every field is assigned, because it reads loadingState and
        // dispatchers.
        loadLoginRequirements();

        CoroutineScope3 scope = loginTimeoutProvider.getScope();
        BooleanUpdateLambda action = new BooleanUpdateLambda(this, null, 13);
        CoroutineAwait.collectIn(
                new FlowTransform(scope, action, 3),
                ScopeActiveChecker.withDispatcher(androidx.lifecycle.ViewModelKt.getViewModelScope(this), dispatchers.getIo()));
    }

    /**
     * Network lookup failures (UnknownHostException) are not shown as messages; any other
     * throwable with a non-empty message is emitted on errorEvents. Every throwable, shown or not,
     * then goes to errorHandler.
     */
    public static final void onLoginError(PinLoginViewModel viewModel, Throwable throwable) {
        if (!(throwable instanceof UnknownHostException)) {
            viewModel.getClass();
            String message = throwable.getMessage();
            if (message != null && message.length() > 0) {
                viewModel.errorEvents.emit(message);
            }
        }
        viewModel.errorHandler.handleError(throwable);
    }

    public final void loadLoginRequirements() {
        loadingState.setValue(null, Boolean.TRUE);

        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        CoroutineContext context = dispatchers.getDefault();
        WebAppCallbackHandler errorHandler = new WebAppCallbackHandler(1, this, PinLoginViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 28);
        // Runs on the default dispatcher; failures go to a function reference naming handleError
        // on this view model.
        CoroutineLauncher2.launch(scope, "PinLoginViewModel.getLoginRequirements", 2, 0L, kotlin.collections.a_2.c(UnknownHostException.class),
                new CoroutineLambda(this, null, 7), null, context, errorHandler,
                new ErrorCallback(this, 16), 84);
    }

    public final void clearScreenState() {
        ScreenState screenState = ScreenState.EMPTY;

        // Only the saved copy is reset to EMPTY; the screenState flow keeps its current value.
        savedStateHandle.set("SCREEN_STATE_KEY", screenState);

        AppRouter router = this.router;
        CopyOnWriteArrayList navigationCommands = BundleHelper.newListenerList(router);

        // The entry is appended to the router's listener list, and then each entry in that list is
        // passed to processCommand in order.
        navigationCommands.add(new EventEntry(EventNames.INSTANCE, EventParams.EMPTY));

        Iterator iterator = navigationCommands.iterator();
        while (iterator.hasNext()) {
            EventEntry command = (EventEntry) iterator.next();
            router.processCommand(command.name, command.command);
        }
    }

    public final void setScreenState(MutableStateFlow stateFlow, ScreenState screenState) {
        savedStateHandle.set("SCREEN_STATE_KEY", screenState);
        stateFlow.getClass();
        stateFlow.setValue(null, screenState);
    }

    public final boolean validateLogin(String value) {
        value.getClass();
        // The raw login is saved before any check, so even rejected input is restored after
        // recreation.
        savedStateHandle.set("SAVED_LOGIN_STATE_KEY", value);
        boolean startsWithNumber = new Regex("^[0-9].*").matches(value);

        boolean valid;
        valid = false;

        // Checks run in order: a leading digit, then any character outside ASCII letters and
        // digits, then more than 20 characters, then at least 5. So "1a!" reports the leading
        // digit, and "é" counts as a special symbol.
        if (startsWithNumber) {
            setScreenState(screenState, ScreenState.LOGIN_STARTS_WITH_NUM);
        } else {
            Regex specialCharsRegex = new Regex("[^a-zA-Z0-9]");

            if (specialCharsRegex.containsMatchIn(value)) {
                setScreenState(screenState, ScreenState.LOGIN_HAS_SPECIAL_SYMBOLS);
            } else if (value.length() > 20) {
                setScreenState(screenState, ScreenState.LOGIN_HAS_MORE_THEN_NEED_SYMBOLS);
            } else if (value.length() >= 5) {
                setScreenState(screenState, ScreenState.EMPTY);
                valid = true;
            }
        }

        StringBuilders.updateValue(valid, isValidState, null);
        return valid;
    }
}
