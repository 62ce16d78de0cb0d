/*
 * ValueSupplier whose produce returns the same object every time; a null value is rejected at
 * construction.
 */
package app.core;

public final class ConstantValueWrapper extends ValueSupplier {
    public final Object value;

    public ConstantValueWrapper(Object value) {
        super();
        value.getClass();
        this.value = value;
    }

    @Override
    public final Object produce() {
        return this.value;
    }
}
