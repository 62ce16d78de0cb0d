package app.core;

/**
 * Supplier that always returns the same value given at construction.
 */
public final class ValueHolder5 extends ValueSupplier {
    public final Object value;

    public ValueHolder5(Object obj) {
        super();
        // Rejects a null value right away.
        obj.getClass();
        this.value = obj;
    }

    @Override
    public final Object produce() {
        return this.value;
    }
}
