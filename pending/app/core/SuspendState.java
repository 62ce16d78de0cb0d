/*
 * Continuation frame for BetOption.process. On resume it stores the result, sets the sign bit of
 * resumeLabel and re-enters process with this frame; holder, cursor and savedValue carry state
 * across the suspension.
 */
package app.core;

public final class SuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BetOption holder;
    public final BetOption owner;
    public Object resultValue;
    public int resumeLabel;
    public LockState cursor;
    public Object savedValue;

    public SuspendState(BetOption betOption, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = betOption;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return BetOption.process(this.owner, null, this);
    }
}
