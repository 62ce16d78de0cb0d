/*
 * A javax.inject.Provider that, on each get(), takes a Dependency from its source and wraps it in
 * a new object. Variant 0 gives a DelegateWrapper, variant 1 gives a TypedDelegate, and any other
 * value gives a LoginParamsMapper.
 */
package app.core;

public final class ProviderFactory2 implements javax.inject.Provider {
    public final int variant;
    public final ProviderSource provider;

    public ProviderFactory2(ProviderSource source, int i) {
        this.variant = i;
        this.provider = source;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // The source must yield a Dependency, or this cast throws ClassCastException.
                Dependency dependency = (Dependency) this.provider.get();
                return new DelegateWrapper(dependency, 0);
            case 1:
                Dependency dependency2 = (Dependency) this.provider.get();
                return new TypedDelegate(dependency2);
            default:
                Dependency dependency3 = (Dependency) this.provider.get();
                return new LoginParamsMapper(dependency3);
        }
    }
}
