/*
 * Holds the login/registration screen state. The constructor picks the auth type from the saved
 * state handle, falling back to the navigation AuthParams, and seeds a MutableStateFlow of
 * AuthUiState plus an events flow. toggleAuthType and clearError change that state through
 * compare-and-set retry loops. toggleAuthType also writes the new type back under KEY_AUTH_TYPE,
 * which the constructor reads first, so a restored instance reopens on the same type. When the
 * config feature flag is on, flushPendingEvents appends an auth-start entry to the router's
 * pending list and dispatches each entry through the router.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.concurrent.CopyOnWriteArrayList;

import org.galtalin.core.navigation.authorization.model.AuthParams;

public final class AuthViewModel extends BaseViewModel {
    public final androidx.lifecycle.SavedStateHandle savedState;
    public final AppRouter router;
    public final AuthRepository authRepository;
    public final BonusRepository configProvider;
    public final ErrorHandler3 dispatchers;
    public final boolean authEnabled;
    public final MutableStateFlow uiState;
    public final MutableStateFlow events;

    public AuthViewModel(androidx.lifecycle.SavedStateHandle fieldErrorsHandler,
                         CachedConfigLoader configLoader3,
                         AuthParams authParams,
                         CustomerIoSender customerIoSender,
                         AppRouter commandRouter,
                         AuthRepository authRepository2,
                         Placeholder4 errorHandler4,
                         BonusRepository bonusRepository,
                         ErrorHandler3 errorHandler3) {
        this.savedState = fieldErrorsHandler;
        this.router = commandRouter;
        this.authRepository = authRepository2;
        this.configProvider = bonusRepository;
        this.dispatchers = errorHandler3;

        // Read once at construction, so later config changes do not reach this instance; it gates
        // flushPendingEvents and is copied into the initial state.
        this.authEnabled = configLoader3.loadConfig().features.authSwitchEnabled;
        // A type saved by toggleAuthType takes priority over the navigation params, so the user's
        // last choice survives state restoration.
        AuthType type = (AuthType) fieldErrorsHandler.get("KEY_AUTH_TYPE");

        if (type == null) {

            if (authParams instanceof AuthParams.Login) {
                type = AuthType.LOGIN;
            } else {
                if (authParams instanceof AuthParams.Registration) {
                    type = AuthType.REGISTRATION;
                } else {
                    // Any AuthParams subtype other than Login or Registration stops construction
                    // here.
                    ErrorReporter.noWhenBranchMatched();
                    throw null;
                }
            }
        }
        this.uiState = StateFlowKt.MutableStateFlow(new AuthUiState(type, false, authEnabled));
        this.events = StateFlowKt.MutableStateFlow(NoEvent.INSTANCE);
        // The coroutine starts only when the sender's settings are enabled; it runs in the
        // view-model scope, so it is cancelled when the view model is cleared.
        if (customerIoSender.getSettings().enabled) {
            CoroutineLauncher2.launch(
                androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                new ActionLambda2(this, 5),
                null,
                null,
                new SuspendCaseLambda(this, null, 9),
                14
            );
        }
    }

    public final void clearError() {
        MutableStateFlow stateFlow = this.uiState;

        Object cur;
        // Retries until compareAndSet succeeds, so an update made by another thread between the
        // read and the write is not lost.
        do {
            cur = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(cur, AuthUiState.copy((AuthUiState) cur, null, false, 5)));
    }

    public final void toggleAuthType() {
        MutableStateFlow stateFlow = this.uiState;
        // The direction is read from each attempt's current value, so a retry flips the latest
        // type rather than a stale one.
        Object cur;
        AuthUiState s;

        do {
            cur = stateFlow.getValue();
            boolean wasRegistration = ((AuthUiState) cur).authType == AuthType.REGISTRATION;
            AuthType newType = wasRegistration
                ? AuthType.LOGIN
                : AuthType.REGISTRATION;
            s = AuthUiState.copy((AuthUiState) cur, newType, true, 4);
            // The handle is written inside the loop, so a failed attempt may store a type that the
            // next attempt overwrites; after success it holds the published type.
            this.savedState.set("KEY_AUTH_TYPE", s.authType);
        } while (!stateFlow.compareAndSet(cur, s));
    }

    public final void flushPendingEvents() {
        if (!this.authEnabled) {
            return;
        }
        AppRouter router2 = this.router;
        // The auth-start entry is appended after whatever the list already holds, so it is
        // dispatched last.
        CopyOnWriteArrayList listToAdd = EventQueue.pendingEvents(router2);

        listToAdd.add(new EventEntry(
            EventNames.authStart,
            EventParams.NONE
        ));
        // A CopyOnWriteArrayList iterator walks a snapshot, so entries added while commands are
        // being processed are not visited in this pass.
        for (EventEntry eventEntry : (CopyOnWriteArrayList<EventEntry>) listToAdd) {
            router2.processCommand(eventEntry.name, eventEntry.command);
        }
    }
}
