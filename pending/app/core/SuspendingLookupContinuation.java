/*
 * Continuation for a suspending build call on RegistrationScreenAction. On resume it saves the
 * result, sets the label's sign bit and calls build again, passing null and itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendingLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object result;
    public int label;
    public final RegistrationScreenAction owner;
    
    public SuspendingLookupContinuation(final RegistrationScreenAction owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.build(null, this);
    }
}
