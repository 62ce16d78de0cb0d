/*
 * Holds the suspended state of StreamTransform.emit. On resume it stores the result and calls emit
 * again with this same continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ContinuationState4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StreamTransform this$0;

    public ContinuationState4(StreamTransform streamTransform, Continuation continuation) {
        super(continuation);
        this.this$0 = streamTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label on resume and leaves the low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
