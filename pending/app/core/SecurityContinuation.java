/*
 * Continuation for a suspending SecurityImpl call. On resumption it records the value, sets the
 * sign bit of state, calls security.execute(false, this) again and returns that result.
 */
package app.core;

import org.galtalin.secret.impl.SecurityImpl;

public final class SecurityContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean flag;
    public Object result;
    public int state;
    public final SecurityImpl security;

    public SecurityContinuation(SecurityImpl securityImpl, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.security = securityImpl;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        object = this.security.execute(false, this);
        return object;
    }
}
