/*
 * Coroutine continuation for SerializedCoroutineContext.runExclusive that keeps a Function1 and a
 * label across suspension. On resumption it records the result, sets the high bit of label and
 * re-enters runExclusive with itself and a null first argument.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class RunExclusiveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Function1 callback;
    public Object result;
    public int label;
    public final SerializedCoroutineContext owner;

    public RunExclusiveContinuation(SerializedCoroutineContext serializedCoroutineContext, Continuation continuation) {
        super(continuation);
        this.owner = serializedCoroutineContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runExclusive(null, this);
    }
}
