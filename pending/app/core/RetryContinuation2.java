/*
 * Resume point for MappingCollector.emit. It saves the result, sets the sign bit of label to mark
 * the call as a resumption, and re-enters emit with a null value and itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class RetryContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public RetryContinuation2(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
