/*
 * Keeps resume state for a suspending GameViewModel9.execute call, storing the resumed value and
 * re-entering execute with this continuation.
 */
package app.core;

public final class SuspendingContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public GameViewModel9 state;
    public Object result;
    public int label;
    public final GameViewModel9 owner;

    public SuspendingContinuation3(GameViewModel9 gameViewModel9, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = gameViewModel9;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before the call, giving execute a flag it can use to tell a
        // resumed entry from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
