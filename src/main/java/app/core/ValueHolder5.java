/*
 * Supplier that returns the non-null value it was built with on every produce call.
 */
package app.core;

public final class ValueHolder5 extends ValueSupplier {
    public final Object value;

    public ValueHolder5(Object value) {
        super();
        // A null value fails here with NullPointerException.
        value.getClass();
        this.value = value;
    }

    @Override
    public final Object produce() {
        return this.value;
    }
}
