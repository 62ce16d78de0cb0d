/*
 * Continuation frame for StreamTransform.emit. When resumed, it stores the result, sets the sign
 * bit of label to mark that this is a resumption, and calls emit again with a null value and
 * itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendCollector2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StreamTransform transform;

    public SuspendCollector2(StreamTransform streamTransform, Continuation continuation) {
        super(continuation);
        this.transform = streamTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.transform.emit(null, this);
    }
}
