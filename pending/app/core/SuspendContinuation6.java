/*
 * Continuation for a suspending call to BalanceRepository3.c. invokeSuspend stores the resumed
 * value in result, sets the top bit of labelBits, then calls c again with null and this object,
 * which carries both fields.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelBits;
    public final BalanceRepository3 this$0;

    public SuspendContinuation6(BalanceRepository3 balanceRepository3, Continuation continuation) {
        super(continuation);
        this.this$0 = balanceRepository3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.c(null, this);
    }
}
