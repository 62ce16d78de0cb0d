/*
 * A continuation that keeps the local state of SessionRepository3.execute across suspensions. On
 * resume it stores the result and calls execute again with itself.
 */
package app.core;

public final class FlowStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public SessionRepository3 stateHolder;
    public InputSource currentStep;
    public kotlin.coroutines.jvm.internal.SuspendLambda pendingStep;
    public Object result;
    public int label;
    public final SessionRepository3 outer;
    
    public FlowStepContinuation(final SessionRepository3 outer, final kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the label as a resumed call. execute receives null arguments and this
        // object, so it must take its state from these fields.
        this.label |= Integer.MIN_VALUE;
        return SessionRepository3.execute(this.outer, null, null, this);
    }
}
