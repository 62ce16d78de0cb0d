/*
 * Continuation state for ResultLoader.load: when resumed, it keeps the incoming result, sets the
 * resumed flag and calls load again with itself as the continuation, so the suspended call
 * continues from this state.
 */
package app.core;

public final class ResultSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final ResultLoader owner;

    public ResultSuspendState(ResultLoader resultLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = resultLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed before re-entering the suspending method.
        this.resumeFlags |= Integer.MIN_VALUE;
        // Only the last argument carries state; the others are passed as null and zero.
        return this.owner.load(null, 0L, null, null, 0L, this);
    }
}
