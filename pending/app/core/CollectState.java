/*
 * Carries a suspended MappingCollector.collect call across suspension, so that resuming stores the
 * incoming result and re-enters collect with this object as its continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class CollectState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public CollectState(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entering collect, which receives this object.
        this.result = obj;
        // flag the continuation as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
