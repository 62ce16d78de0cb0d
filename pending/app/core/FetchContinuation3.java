/*
 * Saved state for DynamicRangeCompat.load while it is suspended: it holds the resumed result, the
 * step label and a saved string, and resuming calls load again with itself.
 */
package app.core;

public final class FetchContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$1;
    public int label;
    public Object result;
    public final DynamicRangeCompat this$0;

    public FetchContinuation3(DynamicRangeCompat dynamicRangeCompat, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.this$0 = dynamicRangeCompat;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as being resumed, and load then reads its
        // inputs from this object, hence the null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
