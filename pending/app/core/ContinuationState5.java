/*
 * Continuation for a collect on a MutableStateFlow: invokeSuspend stores the resumed value in
 * result, marks label, and calls collect again with this object as its continuation.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;

public final class ContinuationState5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OneShotClaim claim;
    public FlowCollector collector;
    public kotlinx.coroutines.Job job;
    public Object savedValue;
    public Object savedItem;
    public Object result;
    public int label;
    public final MutableStateFlow flow;

    public ContinuationState5(MutableStateFlow mutableStateFlow, Continuation continuation) {
        super(continuation);
        this.flow = mutableStateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the top bit of label and keeps its other bits.
        this.label |= Integer.MIN_VALUE;
        this.flow.collect(null, this);
        // Whatever collect returns, this method reports COROUTINE_SUSPENDED.
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
