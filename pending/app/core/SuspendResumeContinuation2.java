/*
 * Resumes RemoteDataRepository.load: it stores the resumed result, sets the sign bit of state as
 * the resume marker, and calls load again, passing itself as the continuation.
 */
package app.core;

public final class SuspendResumeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RemoteDataRepository owner;
    public Object result;
    public int state;

    public SuspendResumeContinuation2(RemoteDataRepository remoteDataRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = remoteDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(0L, 0, 0L, this);
    }
}
