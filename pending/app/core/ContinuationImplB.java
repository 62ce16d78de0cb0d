/*
 * Continuation for StateCollector2.collect. On resumption it stores the result, sets the top bit
 * of label and calls collect again with itself and a null value, which is the usual Kotlin way of
 * re-entering a suspended method.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ContinuationImplB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StateCollector2 owner;

    public ContinuationImplB(StateCollector2 collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
