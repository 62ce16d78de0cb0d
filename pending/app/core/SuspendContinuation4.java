/*
 * Coroutine continuation that holds the saved locals of its owner's suspended collect call. When
 * it resumes, it stores the result, sets the top bit of suspendState while keeping the lower bits,
 * and calls collect again, passing itself.
 */
package app.core;

public final class SuspendContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendingOwner owner;
    public ChatHelper collector;
    public Long boxedKey;
    public long offset;
    public int suspendState;
    public int index;
    public int count;
    public final SuspendingOwner source;
    public Object result;

    public SuspendContinuation4(SuspendingOwner source, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= 0x80000000;
        return this.source.collect(0L, this, null);
    }
}
