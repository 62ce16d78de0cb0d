/*
 * Passes its WrapperConfig up to ViewModelBase2 and adds no behaviour.
 */
package app.core;

public final class ExceptionWrapper extends ViewModelBase2 {
    public ExceptionWrapper(WrapperConfig wrapperConfig) {
        super(wrapperConfig);
    }
}
