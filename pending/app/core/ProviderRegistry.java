/*
 * Sets up a registry for a Context: an insertion-ordered cache, a dedicated lock object, a
 * volatile state that starts at -1, and a helper built from the context and this registry.
 */
package app.core;

import android.content.Context;

import java.util.LinkedHashMap;

public final class ProviderRegistry {
    public final LinkedHashMap cache = new LinkedHashMap();
    public final ProviderRegistryHelper helper;
    public final Object lock;
    public volatile int state;

    public ProviderRegistry(Context context) {
        // Throws at once on a null context, before the helper is created.
        context.getClass();
        this.lock = new Object();
        this.state = -1;
        // Built last, after lock and state are set, because the helper receives this registry.
        this.helper = new ProviderRegistryHelper(context, this);
    }
}
