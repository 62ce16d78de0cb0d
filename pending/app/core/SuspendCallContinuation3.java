/*
 * Resume point for BalanceManagementViewModel.loadBalance. It keeps the resumed result, sets the
 * sign bit of label so the call is seen as a resumption, and re-enters loadBalance with itself.
 */
package app.core;

public final class SuspendCallContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BalanceManagementViewModel owner;

    public SuspendCallContinuation3(BalanceManagementViewModel balanceManagementViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = balanceManagementViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBalance(this);
    }
}
