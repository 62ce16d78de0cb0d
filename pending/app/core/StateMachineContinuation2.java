/*
 * Continuation used when FlowOwner.process suspends. On resume it saves the result, sets the sign
 * bit of label and calls process again with itself.
 */
package app.core;

import java.util.ArrayList;

public final class StateMachineContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final FlowOwner transactionScope;
    public ArrayList visited;
    public ArrayList wildcardStack;
    public int label;


    public StateMachineContinuation2(FlowOwner flowOwner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.transactionScope = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit changes; the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.transactionScope.process(this);
    }
}
