/*
 * Suspension state for ValueSource.fetch: on resume it stores the result, sets the sign bit of
 * label and re-enters fetch with itself as continuation.
 */
package app.core;

public final class ValueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ValueSource source;

    public ValueContinuation(ValueSource source, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.fetch(0L, this, null);
    }
}
