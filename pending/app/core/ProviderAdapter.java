/*
 * Adapts a property reference to a no-argument callback. invoke reads the property through get()
 * on every call, and asBase and asRoot both expose the same wrapped reference.
 */
package app.core;

public final class ProviderAdapter extends PropertyAccessor implements NoArgCallback {
    public final PropertyReference source;

    public ProviderAdapter(PropertyReference source) {
        this.source = source;
    }

    @Override
    public final CallableProperty asBase() {
        return this.source;
    }

    @Override
    public final Object invoke() {
        return this.source.get();
    }

    @Override
    public final PropertyBase asRoot() {
        return this.source;
    }
}
