/*
 * Abstract source whose subclasses supply a value on demand through produce.
 */
package app.core;

public abstract class ValueSupplier {
    public abstract Object produce();
}
