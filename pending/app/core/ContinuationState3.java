/*
 * Coroutine continuation for owner.process: on resume it stores the result, sets the sign bit of
 * label to mark a resumed call, and calls process again with itself as the continuation.
 */
package app.core;

public final class ContinuationState3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public ContinuationState3(ContinuationOwner continuationOwner, kotlin.coroutines.Continuation _continuation) {
        super(_continuation);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(0L, this, null);
    }
}
