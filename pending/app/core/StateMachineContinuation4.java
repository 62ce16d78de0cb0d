/*
 * Coroutine state holder for AsyncRepository.fetch. On resume it saves the result, sets the top
 * bit of label and re-enters fetch with the repository, two null arguments and itself.
 */
package app.core;

public final class StateMachineContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public int label;
	public AsyncResultHandler handler;
	public Object result;
	public String spilledText;
	public final AsyncRepository repository;

	public StateMachineContinuation4(AsyncRepository repository, kotlin.coroutines.Continuation continuationBase) {
		super(continuationBase);
		this.repository = repository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return AsyncRepository.fetch(this.repository, null, null, this);
	}
}
