/*
 * Continuation for a suspending BonusFieldSource.fetch call. On resume it stores the result, sets
 * the top bit of label, which fetch can test to tell a resumption from a first call, and calls
 * fetch again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BonusFieldSource source;

    public SuspendFlowContinuation(final BonusFieldSource source, final Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.fetch(null, this);
    }
}
