/*
 * Continuation for `ViewHost.collect`. When resumed, it records the result, sets the top bit of
 * `labelState` and re-enters `collect` with a null first argument and itself. `state` and `count`
 * are never touched here.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ResumeContinuationWithState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelState;
    public CoroutineScopeHolder state;
    public int count;
    public final ViewHost owner;

    public ResumeContinuationWithState(ViewHost owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
