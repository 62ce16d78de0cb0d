/*
 * Keeps the task, source, outcome, callbacks, index and resume value of ImageLoader.load across
 * suspensions.
 */
package app.core;

public final class StateMachineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LoadTask task;
    public LoadSource source;
    public LoadOutcome outcome;
    public LoadCallbacks callbacks;
    public int index;
    public Object result;
    public final ImageLoader owner;
    public int state;

    public StateMachineContinuation(ImageLoader owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 is set on state, and then load is re-entered with null, 0 and this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(null, 0, this);
    }
}
