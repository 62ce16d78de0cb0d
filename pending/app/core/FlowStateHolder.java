/*
 * Holds a MutableStateFlow whose initial value is the shared defaultConfig, a StateConfig built
 * from a DefaultStateStrategy with both flags false.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowStateHolder {
    /**
     * Static, so every holder starts from the same StateConfig object.
     */
    public static final StateConfig defaultConfig = new StateConfig(new DefaultStateStrategy(), false, false);
    public final MutableStateFlow stateFlow;

    public FlowStateHolder() {
        StateConfig stateConfig = defaultConfig;
        this.stateFlow = StateFlowKt.MutableStateFlow(stateConfig);
        SharedFlowFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
    }
}
