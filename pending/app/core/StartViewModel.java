/*
 * Screen view model that keeps its UI state in a MutableStateFlow of ScreenState and sends one-off
 * events through an EventChannel. The constructor seeds the state with the open_app string and
 * starts the login job on the view-model scope. setSearchQuery later rewrites that state and
 * announces the change, and onErrorHandlerCalled2 turns network timeouts and unknown-host errors
 * into a CLOSE event.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.xslots.client.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StartViewModel extends BaseViewModel {
    public final AuthRepository2 balanceStore;
    public final Analytics2 connectionState;
    public final AppRouter cookieStore;
    public final ControlSuspendLambda loadJob;
    public final ErrorHandler3 errorHandler;
    public final FieldErrorsHandler gameRepository;
    public final BonusStateHolder navigationSource;
    public final ResourceProvider resourceManager;
    public kotlinx.coroutines.Job searchJob;
    public final TokenStore tokenStore;
    public final AuthUseCase stateFlowHelper;
    public final DispatcherProvider dispatcherProvider;
    public final MutableStateFlow uiState;
    public final EventChannel eventChannel;
    public kotlinx.coroutines.Job loginJob;

    public StartViewModel(FieldErrorsHandler gameRepository, DispatcherProvider dispatcherProvider, AuthRepository2 balanceStore,
                          AuthUseCase stateFlowHelper, TokenStore tokenStore, BonusStateHolder navigationSource,
                          ErrorHandler3 errorHandler, ResourceProvider resourceManager, Analytics2 connectionState,
                          AppRouter cookieStore, LoginTimeoutProvider loginTimeoutProvider, CallbackDelegate callbackDelegate) {
        this.gameRepository = gameRepository;
        this.dispatcherProvider = dispatcherProvider;
        this.balanceStore = balanceStore;
        this.stateFlowHelper = stateFlowHelper;
        this.tokenStore = tokenStore;
        this.navigationSource = navigationSource;
        this.errorHandler = errorHandler;
        this.resourceManager = resourceManager;
        this.connectionState = connectionState;
        this.cookieStore = cookieStore;
        String openApp = resourceManager.getString(R.string.open_app);
        // The third and fourth values, "" and false, are the slots setSearchQuery later fills with
        // the query text and its non-empty flag.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new ScreenState(false, openApp, "", false, true));
        this.uiState = mutableStateFlow;
        this.eventChannel = new EventChannel();
        this.loadJob = new ControlSuspendLambda(callbackDelegate, this, null, 0);
        kotlinx.coroutines.Job appSession = this.loginJob;
        // loginJob is always null during construction, so this check always passes here and the
        // login flow launches once per view model.
        if (appSession == null || !appSession.isActive()) {
            // Combines the value from loginTimeoutProvider with a LoadAction bound to this view
            // model and runs it on viewModelScope with the dispatcher from dispatcherProvider; the
            // returned Job is kept so the active check can see it.
            this.loginJob = CoroutineLauncher.launch(new FlowTransform(loginTimeoutProvider.get(), new LoadAction(this, null, 2), 3), ScopeActiveChecker.withDispatcher(androidx.lifecycle.ViewModelKt.getViewModelScope(this), dispatcherProvider.get()), new SuspendLogger(2, null, 2));
        }
    }

    public static final void onErrorHandlerCalled2(StartViewModel startViewModel, Throwable th) {
        // Only these two exception types close the screen; any other Throwable goes to
        // errorHandler with a callback adapter bound to this view model.
        if ((th instanceof SocketTimeoutException) || (th instanceof UnknownHostException)) {
            startViewModel.eventChannel.send(CloseEvent.CLOSE);
        } else {
            startViewModel.errorHandler.handleError(th, new CallbackAdapter3(2, startViewModel, StartViewModel.class, "onErrorHandlerCalled", "onErrorHandlerCalled(Ljava/lang/Throwable;Ljava/lang/String;)V", 0, 4));
        }
    }

    /**
     * Wraps function1 in an EventDispatcher3 and takes the coroutine context from
     * dispatcherProvider, then leaves launching function2 through a CoroutineTaskRunner, and error
     * routing, to CoroutineLauncher.launchWithErrorHandling.
     */
    public final AppSession launchWithErrorHandling(CoroutineScope coroutineScope, Function1 function1, Function2 function2) {
        EventDispatcher3 eventDispatcher3 = new EventDispatcher3(1, function1, Function1.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0, 13);
        CoroutineContext context = this.dispatcherProvider.get();
        return CoroutineLauncher.launchWithErrorHandling(coroutineScope, eventDispatcher3, new ResolverFunction(this, 2), context, new CoroutineTaskRunner(this, function2, null), 8);
    }

    public final void setSearchQuery(CharSequence charSequence) {
        String obj;
        // A null CharSequence, or one whose toString() returns null, becomes the empty string.
        if (charSequence == null || (obj = charSequence.toString()) == null) {
            obj = "";
        }
        MutableStateFlow mutableStateFlow = this.uiState;
        // Compare-and-set retry loop: if another writer changed the state between getValue and
        // compareAndSet, the copy is rebuilt from the newer value, so no concurrent update is
        // lost. The flag is true only for non-empty text: "ab" gives true and "" false.
        while (true) {
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, ScreenState.copy((ScreenState) value, false, null, obj, obj.length() > 0, false, 19))) {
                break;
            }
        }
        // The event goes out after the state write succeeds, so a listener reading uiState sees
        // the new query.
        this.eventChannel.send(SearchEvent.UPDATED);
    }

    public final void applyDefaultCookies() {
        AppRouter commandHandler = this.cookieStore;
        CopyOnWriteArrayList list = BundleHelper.newListenerList(commandHandler);
        list.add(new EventEntry(EventNames.INSTANCE, DefaultCommandParams.INSTANCE));
        // CopyOnWriteArrayList iterates over a snapshot, so entries added while processCommand
        // runs are not visited in this pass.
        for (EventEntry eventEntry : (CopyOnWriteArrayList<EventEntry>) list) {
            commandHandler.processCommand(eventEntry.name, eventEntry.command);
        }
    }
}
