/*
 * Resumption object for FlowUpstream.collect: invokeSuspend saves the resumed value in result,
 * sets the top bit of label, and calls collect again with itself as continuation.
 */
package app.core;

import app.core.uy4;

import kotlin.coroutines.Continuation;

public final class WrapperContinuation extends uy4 {
    public Object result;
    public final FlowUpstream this$0;
    public int label;

    public WrapperContinuation(FlowUpstream flowT, Continuation continuation) {
        super(continuation);
        this.this$0 = flowT;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label = this.label | Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
