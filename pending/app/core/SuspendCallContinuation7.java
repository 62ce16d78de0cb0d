/*
 * Coroutine continuation for a suspended StateDispatcher.emit call. When resumed, it records the
 * value, sets the sign bit of label and re-enters emit with itself, so emit can continue from the
 * saved label.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final StateDispatcher dispatcher;
    public Object result;
    public int label;

    public SuspendCallContinuation7(StateDispatcher dispatcher,
            Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return this.dispatcher.emit(null, this);
    }
}
