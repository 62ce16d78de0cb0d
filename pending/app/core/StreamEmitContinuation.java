/*
 * Continuation frame for StreamTransform.emit that keeps the owner, resume result and label; on
 * resume it sets the label's sign bit and re-enters emit with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class StreamEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final StreamTransform owner;
    public int label;
    public Object result;

    public StreamEmitContinuation(StreamTransform streamCallback, Continuation continuation) {
        super(continuation);
        this.owner = streamCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
