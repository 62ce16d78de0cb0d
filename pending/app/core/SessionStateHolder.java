/*
 * Mutable session state: a state flow that starts with an empty list, a status that starts at
 * SessionStatus.EMPTY, and a fresh SpinAndWinModel cache.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.EmptyList;

public final class SessionStateHolder {
    public final StateFlowHandle stateFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);

    public SessionStatus state = SessionStatus.EMPTY;

    public SpinAndWinModel cache = new SpinAndWinModel();
}
