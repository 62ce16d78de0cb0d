/*
 * Continuation for a suspended FlowSource.collect call: on resumption it stores the result and
 * re-enters collect with itself, wrapping any non-suspended return value in a ChannelResult.
 */
package app.core;

public final class ContinuationWrapper4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowSource flowSource;
    public Object result;
    public int label;

    public ContinuationWrapper4(FlowSource flowSource, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.flowSource = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resuming rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object collect = FlowSource.collect(this.flowSource, this);
        return collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect : new ChannelResult(collect);
    }
}
