/*
 * Wraps one SourceProperty and returns that same object both as the callable and as the property,
 * so the two views can never differ.
 */
package app.core;

public final class BoundSourceWrapper extends PropertyAccessorBase {
    public final SourceProperty source;

    public BoundSourceWrapper(SourceProperty source) {
        this.source = source;
    }

    @Override
    public final CallableInfo getCallable() {
        return this.source;
    }

    @Override
    public final PropertyInfo getProperty() {
        return this.source;
    }
}
