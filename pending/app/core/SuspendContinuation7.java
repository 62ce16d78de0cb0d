/*
 * Resumption frame for BonusGameViewModel.checkBonusAccount. When resumed, it stores the incoming
 * result, sets the sign bit of stateBits and calls checkBonusAccount again with itself, so the
 * method can continue from the state saved in these fields.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BonusGameViewModel owner;
    public boolean forceCheck;
    public boolean hasAccount;
    public Object result;
    public int stateBits;

    public SuspendContinuation7(BonusGameViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.checkBonusAccount(false, this);
    }
}
