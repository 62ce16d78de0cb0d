/*
 * Continuation for ApiRequestService.execute: when resumed, it stores the result and calls execute
 * again with itself.
 */
package app.core;

public final class StateMachineCont extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String hint;
    public Object result;
    public final ApiRequestService owner;
    public int label;

    public StateMachineCont(ApiRequestService apiRequestService, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = apiRequestService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin state-machine flag that lets execute tell a
        // resumed call from a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, 0, null, null, this);
    }
}
