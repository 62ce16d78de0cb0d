/*
 * Holds the suspended state of StateDispatcher.emit. invokeSuspend stores the resumed value, sets
 * label's sign bit to mark a resume, and then re-enters emit with a null sink and this
 * continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StateDispatcher owner;

    public EmitContinuation(StateDispatcher stateDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = stateDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((FlowSink2) null, this);
    }
}
