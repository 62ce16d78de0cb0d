/*
 * Continuation for AccountRepository.load: on resume it stores the result, sets the sign bit of
 * suspendState to mark a resumption, and re-enters load with itself.
 */
package app.core;

public final class SuspendingContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int suspendState;
    public final AccountRepository owner;

    public SuspendingContinuation4(AccountRepository accountRepository, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
