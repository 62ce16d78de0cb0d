/*
 * Resumption record for BonusFieldSource.load: it stores the resumed value, sets the marker bit
 * and calls load again with itself, so the method can continue from its saved point.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class BonusFieldContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BonusFieldSource owner;
    /**
     * Value handed in by the last resume, read back by load.
     */
    public Object result;
    public int labelBits;

    public BonusFieldContinuation(BonusFieldSource bonusFieldSource, Continuation continuation) {
        super(continuation);
        this.owner = bonusFieldSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this continuation as resumed
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
