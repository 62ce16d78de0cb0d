/*
 * Pushes an app-state change to each StateObserver held in ObserverRegistry.observers, calling
 * setActive with the new flag on every map value.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public final class AppStateListener implements AppStateCallback {

    public static final AtomicReference pendingListener = new AtomicReference(null);

    @Override
    public final void onAppStateChanged(final boolean b) {
        final Random random = ObserverRegistry.random;
        // The loop runs under the ObserverRegistry class monitor, so it holds that lock for the
        // whole walk over the map.
        synchronized (ObserverRegistry.class) {
            final Iterator iterator = ((Map) ObserverRegistry.observers).values().iterator();
            while (iterator.hasNext()) {
                ((StateObserver) iterator.next()).setActive(b);
            }
        }
    }
}
