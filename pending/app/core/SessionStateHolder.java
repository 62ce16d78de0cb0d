package app.core;

import kotlin.collections.EmptyList;

public final class SessionStateHolder {
    public final StateFlowHandle stateFlow = StateFlowFactory.create(EmptyList.INSTANCE);

    public SessionStatus state = SessionStatus.EMPTY;

    public SpinAndWinModel cache = new SpinAndWinModel();
}
