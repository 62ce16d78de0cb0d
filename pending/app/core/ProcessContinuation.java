/*
 * Holds the resume value and the state for StreamProcessor.process across a suspension.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final StreamProcessor owner;

    public ProcessContinuation(StreamProcessor owner2, Continuation continuation) {
        super(continuation);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // Bit 31 is set on state, and then process is re-entered with a null argument and this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
