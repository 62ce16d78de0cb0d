/*
 * Holds one Flow, and the getClass call throws NullPointerException for a null flow before it is
 * stored.
 */
package app.core;

public final class FlowWrapper
{
	public final kotlinx.coroutines.flow.Flow wrapped;
    
	public FlowWrapper(final kotlinx.coroutines.flow.Flow wrapped) {
        super();
        wrapped.getClass();
        this.wrapped = wrapped;
    }
}
