/*
 * Resume state for SuspendLambda2.invoke. invokeSuspend stores the resumed result and sets the
 * sign bit of label with 0x80000000. It then calls invoke again with a null first argument and
 * this object, which also carries L$1.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendLambda2Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ObjectWrapper L$1;
    public final SuspendLambda2 this$0;
    public int label;
    public Object result;

    public SuspendLambda2Continuation(SuspendLambda2 lambda, Continuation continuation) {
        super(continuation);
        this.this$0 = lambda;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        this.label |= 0x80000000;
        return this.this$0.invoke(null, this);
    }
}
