/*
 * Resumes AmountCalculator.calculate after a suspension: invokeSuspend stores the delivered
 * result, sets the sign bit of label to mark a resumed call, and calls calculate again with a 0.0
 * amount and this continuation.
 */
package app.core;

public final class AmountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public double amount;
    public Object result;
    public int label;
    public final AmountCalculator this$0;

    public AmountContinuation(AmountCalculator amountCalculator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = amountCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.calculate(0.0d, this);
    }
}
