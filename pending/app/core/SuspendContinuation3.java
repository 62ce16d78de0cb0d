/*
 * Resume state for MoveCellViewModel.process, which it re-enters with itself after storing the
 * outcome.
 */
package app.core;

public final class SuspendContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendState continuation;
    public Object result;
    public int label;
    public final MoveCellViewModel owner;

    public SuspendContinuation3(MoveCellViewModel owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // ORing in Integer.MIN_VALUE sets only the top bit, so label 1 becomes 0x80000001 and the
        // low bits survive.
        this.label = label | Integer.MIN_VALUE;
        return MoveCellViewModel.process(owner, null, this);
    }
}
