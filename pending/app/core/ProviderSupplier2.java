/*
 * Zero-argument function that fetches one dependency from a ProviderSet, chosen by the index fixed
 * at construction.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier2 implements Function0 {
    public final int index;
    public final ProviderSet providers;

    public ProviderSupplier2(ProviderSet providerSet, int i) {
        this.index = i;
        this.providers = providerSet;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return (LoginService) this.providers.loginService.get();
            case 1:
                return (SessionStorage) this.providers.sessionStorage.get();
            // Index 0 yields the login service, 1 the session storage, and any other value,
            // including negatives, the cache store. Each call asks the provider again.
            default:
                return (CacheStore) this.providers.cacheStore.get();
        }
    }
}
