/*
 * Continuation for ValueCollector.collect: on resumption it records the result and calls collect
 * again with null and itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendInvoker3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ValueCollector collector;

    public SuspendInvoker3(ValueCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
