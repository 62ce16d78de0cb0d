package app.core;

/**
 * Holds a non-null FlowSource.
 */
public final class FlowWrapper
{
	public final FlowSource wrapped;
    
	public FlowWrapper(final FlowSource wrapped) {
        super();
        // Null check, which throws a NullPointerException on null.
        wrapped.getClass();
        this.wrapped = wrapped;
    }
}
