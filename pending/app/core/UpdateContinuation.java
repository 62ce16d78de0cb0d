/*
 * Continuation for AuthRepository2.resume: invokeSuspend keeps the delivered result, sets the sign
 * bit of label so resume can tell a resumption from a fresh call, and calls resume again with
 * itself.
 */
package app.core;

public final class UpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AuthRepository2 owner;
    public Object result;
    public int label;

    public UpdateContinuation(AuthRepository2 hCaptchaInteractor, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = hCaptchaInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this, null, null);
    }
}
