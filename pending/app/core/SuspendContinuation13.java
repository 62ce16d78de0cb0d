/*
 * Continuation for a suspending BonusRepository.fetchBonuses call. invokeSuspend stores the
 * resumed value, sets the sign bit of state, and calls fetchBonuses again with false and this same
 * continuation.
 */
package app.core;

public final class SuspendContinuation13 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountInfo continuationState;
    public boolean isResultSet;
    public final BonusRepository owner;
    public Object result;
    public int state;

    public SuspendContinuation13(BonusRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    public long lastLong;

    @Override
    public final Object invokeSuspend(Object obj) {

        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.fetchBonuses(false, this);
    }


}
