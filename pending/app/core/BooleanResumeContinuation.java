package app.core;

public final class BooleanResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    /**
     * Sign bit set in invokeSuspend marks a resumed call; the lower bits hold the resume point.
     */
    public int state;
    public final FlagOwner owner;

    public BooleanResumeContinuation(FlagOwner owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this call resumes a suspension
        this.state |= Integer.MIN_VALUE;
        // The false and zero arguments are ignored when resuming from this state.
        return owner.process(0, this, false);
    }
}
