/*
 * Holds a text state that starts as the empty string and an event stream. The stream replays
 * nothing, buffers one extra value and suspends emitters when that buffer is full.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChannelHolder {
    public final MutableStateFlow textFlow = StateFlowKt.MutableStateFlow("");
    /**
     * The field is typed as Flow, so code that emits into it has to cast it back to
     * MutableSharedFlow.
     */
    public final kotlinx.coroutines.flow.Flow eventChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
}
