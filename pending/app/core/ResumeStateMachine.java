/*
 * Continuation used while FlowUpstream.collect is suspended. On resume it stores the result, sets
 * the sign bit of label and calls collect again with a null collector and itself, so collect
 * resumes from its saved state.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ResumeStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowUpstream delegate;

    public ResumeStateMachine(FlowUpstream cachedPageOrError, Continuation continuation) {
        super(continuation);
        this.delegate = cachedPageOrError;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.collect(null, this);
    }
}
