/*
 * Wraps a UserSessionStore and exposes its session's mutable state flow; a null store fails at
 * construction.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateHolder7 {
    public final UserSessionStore viewModel;

    public StateHolder7(UserSessionStore userSessionStore) {
        userSessionStore.getClass();
        this.viewModel = userSessionStore;
    }

    public final MutableStateFlow getState() {
        // Reads the store's session on every call, so a replaced session is seen. The flow
        // returned is the session's own, so values set through it change the shared state.
        return this.viewModel.session.state;
    }
}
