/*
 * Caches the first result of a wrapped provider so later get calls reuse it; wrap and ensureLazy
 * return an already suitable provider instead of wrapping it again.
 */
package app.core;

import java.util.Objects;

public final class LazyScopedProvider implements javax.inject.Provider, Provider2 {
    /**
     * A unique sentinel, so even a null result counts as initialised.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object value = UNINITIALIZED;

    public volatile javax.inject.Provider provider;

    public LazyScopedProvider(javax.inject.Provider provider) {
        this.provider = provider;
    }

    public static Provider2 wrap(javax.inject.Provider provider) {
        return provider instanceof Provider2 ? (Provider2) provider : new LazyScopedProvider(Objects.requireNonNull(provider));
    }

    public static javax.inject.Provider ensureLazy(javax.inject.Provider provider) {
        // getClass throws NullPointerException on a null provider.
        provider.getClass();
        return provider instanceof LazyScopedProvider ? provider : new LazyScopedProvider(provider);
    }

    // Double-checked lazy initialisation of the wrapped provider's result.
    @Override
    public final Object get() {
        Object current = this.value;
        Object uninitialized = UNINITIALIZED;
        if (current == uninitialized) {
            Object result;
            synchronized (this) {
                result = this.value;
                if (result == uninitialized) {
                    result = provider.get();
                    // A recursive get from inside provider.get on this thread can store a value
                    // first; a different result here means a dependency cycle.
                    Object stored = this.value;
                    if (stored != uninitialized && stored != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + stored + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.value = result;
                    // Dropped once the value is fixed, since it is never called again.
                    provider = null;
                }
            }
            return result;
        }
        return current;
    }
}
