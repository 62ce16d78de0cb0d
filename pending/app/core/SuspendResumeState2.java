/*
 * Continuation state for StreamTransform.emit: when resumed, it stores the incoming result, sets
 * the top bit of label and calls emit again with itself, so the transform continues from this
 * state.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendResumeState2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final StreamTransform owner;

    public SuspendResumeState2(StreamTransform streamTransform, Continuation<? super SuspendResumeState2> continuation) {
        super(continuation);
        this.owner = streamTransform;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed before re-entering the suspending method.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null; only this state is handed over.
        return this.owner.emit(null, this);
    }
}
