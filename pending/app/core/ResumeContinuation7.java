/*
 * Continuation that stores the resumed value, sets the sign bit of label while keeping its lower
 * bits, and then re-enters owner.resume with a null first argument and itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ResumeOwner owner;

    public ResumeContinuation7(ResumeOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
