/*
 * Holds the suspended state of MappingCollector.emit. On resumption it keeps the incoming value in
 * result, sets the sign bit of label and calls emit again with a null value and this continuation,
 * so the collector's own method picks up from the saved fields.
 */
package app.core;

import kotlin.coroutines.Continuation;

/** Continuation state for {@link MappingCollector#emit}. */
public final class CpSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector this$0;

    public CpSuspendContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
