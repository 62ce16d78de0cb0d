/*
 * Suspended-call frame for CoroutineAwait.await. It keeps the state label, the resumed result and
 * the collector and wrapper locals across suspension.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ContinuationState2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public GuardedCollector collector;
    public Object result;
    public ObjectWrapper wrapper;

    public ContinuationState2(Continuation coroutinesSuggestion) {
        super(coroutinesSuggestion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so await can reuse this frame.
        this.label |= Integer.MIN_VALUE;
        return CoroutineAwait.await(null, null, this);
    }
}
