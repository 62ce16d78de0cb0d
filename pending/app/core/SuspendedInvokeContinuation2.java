/*
 * Resumes MappingCollector.emit after it suspends. invokeSuspend stores the resumed result, sets
 * the sign bit of label to mark a resumption rather than a fresh call, and re-enters emit with
 * this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendedInvokeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public SuspendedInvokeContinuation2(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
