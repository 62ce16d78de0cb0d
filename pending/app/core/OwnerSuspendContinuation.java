/*
 * Coroutine continuation for ResultLoader.load. When resumed, it stores the resumed value in
 * result and calls load again, passing itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class OwnerSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ResultLoader owner;
    public Object result;
    public int stateFlags;

    public OwnerSuspendContinuation(ResultLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on stateFlags before re-entry, which leaves its lower bits
        // unchanged.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
