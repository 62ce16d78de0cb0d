/*
 * Resumption frame for BonusFieldSource.fetch. When the suspended work completes, invokeSuspend
 * records the result and sets the top bit of state. It then calls fetch again, passing this frame
 * as its continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class BonusFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final BonusFieldSource owner;

    public BonusFetchContinuation(BonusFieldSource bonusFieldSource, Continuation continuation) {
        super(continuation);
        this.owner = bonusFieldSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
