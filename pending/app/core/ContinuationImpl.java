/*
 * Holds the resume state for CallViewModel.requestCall: invokeSuspend stores the resumed value and
 * re-enters requestCall with this object, whose fields hold its saved locals and label.
 */
package app.core;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Integer L$0;
    public CallViewModel L$1;
    public Object result;
    public int label;
    public final CallViewModel this$0;

    public ContinuationImpl(CallViewModel callViewModel, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.this$0 = callViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption of requestCall's own continuation rather than a
        // fresh invocation.
        this.label |= Integer.MIN_VALUE;
        return CallViewModel.requestCall(this.this$0, null, null, null, this);
    }
}
