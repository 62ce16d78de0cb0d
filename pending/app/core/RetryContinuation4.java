/*
 * Holds the resume state for GameViewModel5.continueRequest. invokeSuspend stores the resumed
 * value and sets the top bit of label. It then calls continueRequest again with this object, so
 * that call can pick up where it suspended.
 */
package app.core;

public final class RetryContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final GameViewModel5 viewModel;

    public Object value;

    public int label;

    public AppleFortuneScrollCellModel result;

    public RetryContinuation4(GameViewModel5 viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return GameViewModel5.continueRequest(this.viewModel, null, this);
    }
}
