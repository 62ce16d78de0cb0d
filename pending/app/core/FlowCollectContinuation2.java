/*
 * Suspension state for FlowCollectHandler.collect, holding values kept across suspension. On
 * resume it stores the result, sets the sign bit of resultState so collect treats the call as a
 * resumption, and re-enters collect with false.
 */
package app.core;

public final class FlowCollectContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultState;
    public CallbackDelegate cachedValue;
    public CommonConfig2 state;
    public boolean started;
    public final FlowCollectHandler owner;

    public FlowCollectContinuation2(FlowCollectHandler handler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.collect(false, this);
    }
}
