/*
 * Continuation for AppComponent8.process. On resume it stores the result and sets the sign bit of
 * suspendState, the flag Kotlin continuations use to mark a resumed call. It then calls process
 * again with a null first argument and this continuation.
 */
package app.core;

public final class SuspendCallContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ResultCollector collector;
    public Object result;
    public int suspendState;
    public final AppComponent8 this$0;

    public SuspendCallContinuation5(AppComponent8 appComponent8, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.this$0 = appComponent8;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
