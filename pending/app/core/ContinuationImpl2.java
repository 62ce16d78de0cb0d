/*
 * Continuation for StreamTransform.emit. On resumption it stores the result, sets the top bit of
 * label and calls emit again with itself and a null value, which is the usual Kotlin way of
 * re-entering a suspended method.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StreamTransform owner;

    public ContinuationImpl2(StreamTransform transform, Continuation continuation) {
        super(continuation);
        this.owner = transform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
