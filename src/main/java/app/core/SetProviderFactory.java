/*
 * Provider that, on the first get, collects one value from each provider in providers into a set,
 * caches the set and drops the providers. Later calls skip the lock through the volatile cache
 * check.
 */
package app.core;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SetProviderFactory implements javax.inject.Provider {
    public volatile Set providers;
    public volatile Set cache;

    @Override
    public final Object get() {
        if (this.cache == null) {
            synchronized (this) {
                if (this.cache == null) {
                    // The set is filled locally and published only once complete, so an unsynchronised
                    // caller never sees it partly filled.
                    Set set = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        // providers must be set before the first get, or this loop throws
                        // NullPointerException.
                        for (javax.inject.Provider provider : (Set<javax.inject.Provider>) this.providers) {
                            set.add(provider.get());
                        }
                        this.cache = set;
                        this.providers = null;
                    }
                }
            }
        }
        // Each call wraps the same cached set in a new read-only view.
        return Collections.unmodifiableSet(this.cache);
    }
}
