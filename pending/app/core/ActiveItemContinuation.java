/*
 * Continuation for ActiveConfigLoader.loadActiveItem: it keeps the suspended call's account,
 * result and label between steps, and on resumption it re-enters loadActiveItem with itself.
 */
package app.core;

public final class ActiveItemContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountInfo account;
    public Object result;
    public int label;
    public final ActiveConfigLoader this$0;

    public ActiveItemContinuation(ActiveConfigLoader loader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = loader;
    }

    @Override // app.core.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value where loadActiveItem can read it, then sets the sign bit of
        // label before re-entering.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadActiveItem(this);
    }
}
