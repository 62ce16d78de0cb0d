/*
 * Holds a presenter's output streams and a loading flag that starts false. The two event channels
 * are built with 1 and BufferOverflow.DROP_OLDEST, the kotlinx policy that discards the oldest
 * buffered value instead of suspending the sender.
 */
package app.core;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChannelState extends BasePresenter {
    public final EventChannel errorChannel;
    public final EventChannel eventChannel;
    public final MutableStateFlow loadingState;

    public ChannelState(FieldErrorsHandler def) {
        super();
        BufferOverflow bufferOverflow = BufferOverflow.DROP_OLDEST;
        this.eventChannel = new EventChannel(1, bufferOverflow);
        this.errorChannel = new EventChannel(1, bufferOverflow);
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
