/*
 * Continuation that records the resumed result and re-enters the owner's loadTranslations suspend
 * function with itself as the continuation.
 */
package app.core;

public final class SuspendContinuation19 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AppDataRepository owner;

    public SuspendContinuation19(AppDataRepository store, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int previous = this.label;
        // Setting the sign bit of label marks this call as a resumption. For example, a label of 1
        // becomes Integer.MIN_VALUE | 1.
        this.label = previous | Integer.MIN_VALUE;
        return this.owner.loadTranslations(this);
    }
}
