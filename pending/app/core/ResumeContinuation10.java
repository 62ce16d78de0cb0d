/*
 * Holds the suspended state of BonusFieldSource.fetch: on resumption it stores the result, flags
 * label and re-enters fetch with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation10 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final BonusFieldSource source;

    public ResumeContinuation10(BonusFieldSource bonusFieldSource, Continuation continuation) {
        super(continuation);
        this.source = bonusFieldSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as one being resumed rather than newly
        // created.
        this.label |= Integer.MIN_VALUE;
        return this.source.fetch(null, this);
    }
}
