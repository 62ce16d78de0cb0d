/*
 * Immutable holder for one DelegateSource, set at construction.
 */
package app.core;

public final class DelegateHolder {
    public final DelegateSource delegate;

    public DelegateHolder(DelegateSource delegate) {
        this.delegate = delegate;
    }
}
