/*
 * Resumption state for StateDispatcher.emit. On resume it records the result, sets the top bit of
 * label, and calls emit again with a null value and itself, so the suspended emit continues from
 * the state saved here.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final StateDispatcher dispatcher;
    public Object result;
    public int label;

    public SuspendCallContinuation6(StateDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.emit(null, this);
    }
}
