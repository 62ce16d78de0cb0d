package app.core;

public final class ResultResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int state;
    public final ObjectHolder owner;

    public ResultResumeContinuation(ObjectHolder owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value so fetchVersionInfo can read it on re-entry.
        this.result = result;
        // the sign bit tells the owner that this call resumes a suspension
        this.state |= Integer.MIN_VALUE;
        return owner.fetchVersionInfo(this);
    }
}
