/*
 * Resumption state for TimerSource.loadProviderList: when resumed, it stores the result and calls
 * loadProviderList again with 0L and itself.
 */
package app.core;

public final class PollingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TimerSource owner;

    public PollingContinuation(TimerSource owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so loadProviderList can recognise and reuse this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadProviderList(0L, this);
    }
}
