/*
 * Continuation state for WalletViewModel.topUpAmount. Besides the result and flags it has fields
 * for an amount, an id and an operation; invokeSuspend stores the result, sets the resumed flag
 * and re-enters topUpAmount with this state.
 */
package app.core;

public final class SuspendCallState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public double savedAmount;
    public String savedId;
    public WalletOperation savedOperation;
    public Object result;
    public int resumeFlags;
    public final WalletViewModel owner;

    public SuspendCallState(WalletViewModel walletViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = walletViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed before re-entering the suspending method.
        this.resumeFlags |= Integer.MIN_VALUE;
        // The owner is passed as the first argument; the remaining values are null and zero, with
        // this state last.
        return WalletViewModel.topUpAmount(this.owner, null, 0.0d, null, this);
    }
}
