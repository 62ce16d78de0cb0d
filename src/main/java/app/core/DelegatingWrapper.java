/*
 * Holds a non-null AnalyticsSender reference and adds no behaviour of its own.
 */
package app.core;

public final class DelegatingWrapper {
	public final AnalyticsSender delegate;

	public DelegatingWrapper(AnalyticsSender delegate) {
		delegate.getClass();
		this.delegate = delegate;
	}
}
