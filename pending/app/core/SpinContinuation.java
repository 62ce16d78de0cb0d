package app.core;

public final class SpinContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final LuckyWheelViewModel owner;
    public int label;
    public SpinContinuation(LuckyWheelViewModel luckyWheelViewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = luckyWheelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so submitResult continues from
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the suspend function with this same continuation object so its saved state is
        // used.
        return LuckyWheelViewModel.submitResult(this.owner, false, this);
    }
}
