/*
 * Continuation for ItemLoader2.requestItems. On resume it stores the incoming result and sets the
 * sign bit of stateBits. It then calls requestItems again with a null tag, passing itself.
 */
package app.core;

public final class SuspendTaggedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int stateBits;
	public String tag;
	public final ItemLoader2 owner;

	public SuspendTaggedContinuation(ItemLoader2 loader, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.owner = loader;
	}

	@Override
	public final Object invokeSuspend(Object input) {
		this.result = input;
		this.stateBits |= Integer.MIN_VALUE;
		return this.owner.requestItems((String)null, this);
	}
}
