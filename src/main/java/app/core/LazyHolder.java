/*
 * Keeps the current ProfileInfo in a MutableStateFlow that starts as null. getProfile returns its
 * latest value, which is null until one is set.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LazyHolder {
    public final MutableStateFlow profileFlow = StateFlowKt.MutableStateFlow(null);

    public final ProfileInfo getProfile() {
        return (ProfileInfo) this.profileFlow.getValue();
    }
}
