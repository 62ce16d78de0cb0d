/*
 * ViewModelBase2 subclass that only forwards its WrapperConfig to the base constructor.
 */
package app.core;

public final class SimpleWrapper extends ViewModelBase2 {

    public SimpleWrapper(WrapperConfig wrapperConfig) {
        super(wrapperConfig);
    }
}
