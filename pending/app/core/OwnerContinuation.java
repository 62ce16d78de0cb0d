/*
 * Continuation bound to an Interceptor2 that records the resume value and sets the sign bit of
 * state before re-entering owner.intercept with itself; in the Kotlin coroutine state machine,
 * that bit marks a resumed call.
 */
package app.core;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final Interceptor2 owner;
    public Object result;
    public int state;

    public OwnerContinuation(Interceptor2 interceptor2, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = interceptor2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.intercept(this);
    }
}
