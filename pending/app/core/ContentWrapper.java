/*
 * Forwards a wrapper configuration to the base view model and adds nothing of its own.
 */
package app.core;

public final class ContentWrapper extends ViewModelBase2 {
    public ContentWrapper(WrapperConfig wrapperConfig) {
        super(wrapperConfig);
    }
}
