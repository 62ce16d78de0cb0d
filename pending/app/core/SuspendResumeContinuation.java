/*
 * Continuation used by TaskRepository.fetchTaskDetails. When resumed, it stores the incoming
 * result, marks its state and calls fetchTaskDetails again with itself, passing 0 and null for the
 * other arguments, so the owner can continue from what it finds on this object.
 */
package app.core;

public final class SuspendResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public Throwable L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public long J$0;
    public long J$1;

    public Object result;

    public int state;
    public final TaskRepository owner;

    public SuspendResumeContinuation(TaskRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this call resumes a suspension
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchTaskDetails(0, this, null);
    }
}
