/*
 * A continuation for the suspending Subscription.collectOnce. On resume it stores the result,
 * marks label, and calls collectOnce again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation9 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object input;
    public int label;
    public final Subscription owner;

    public SuspendContinuation9(Subscription owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Setting the sign bit follows the Kotlin coroutine convention that tells collectOnce it
        // is resuming this continuation rather than starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectOnce(0, this);
    }
}
