/*
 * Holds the suspended state of ChangeResumer.resume. invokeSuspend records the resumed value, sets
 * label's sign bit to signal a resume, and re-enters resume with a null change and this
 * continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ChangeResumer owner;

    public ResumeContinuation(ChangeResumer changeResumer, Continuation continuation) {
        super(continuation);
        this.owner = changeResumer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume((OnChange2) null, this);
    }
}
