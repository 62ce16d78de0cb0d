/*
 * Continuation for the static BalanceManagementViewModel.refresh. On resumption it stores the
 * result, sets the top bit of label and calls refresh again with its owner and itself, which is
 * the usual Kotlin way of re-entering a suspended method.
 */
package app.core;

public final class ContinuationImplC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BalanceManagementViewModel owner;

    public ContinuationImplC(BalanceManagementViewModel viewModel, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BalanceManagementViewModel.refresh(this.owner, this);
    }
}
