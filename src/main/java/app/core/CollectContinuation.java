/*
 * Resumption frame for Flow.collect. On resume it records the result, sets the sign bit of label,
 * and calls collect on the stored flow with a null collector and itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.Flow flow;

    public CollectContinuation(kotlinx.coroutines.flow.Flow flowCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
