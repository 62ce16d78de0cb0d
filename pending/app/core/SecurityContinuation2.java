/*
 * Coroutine state holder for SecurityImpl.loadSecret. On resume it saves the result, sets the top
 * bit of label and calls loadSecret again with false and itself.
 */
package app.core;

import org.galtalin.secret.impl.SecurityImpl;

public final class SecurityContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public int label;
	public boolean flag;
	public Object result;
	public final SecurityImpl security;

	public SecurityContinuation2(SecurityImpl security, kotlin.coroutines.Continuation continuationBase) {
		super(continuationBase);
		this.security = security;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.security.loadSecret(false, this);
	}
}
