/*
 * Coroutine state holder for VersionChecker.resolveVersion. On resume it stores the result, sets
 * the top bit of label and re-enters resolveVersion with itself as the continuation.
 */
package app.core;

public final class FlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public int label;
	public int count;
	public boolean firstFlag;
	public boolean secondFlag;
	public Object result;
	public final VersionChecker checker;

	public FlowContinuation(VersionChecker checker, kotlin.coroutines.Continuation continuationBase) {
		super(continuationBase);
		this.checker = checker;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.checker.resolveVersion(false, false, null, null, 0, this);
	}
}
