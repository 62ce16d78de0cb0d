package app.core;

import java.util.LinkedHashMap;

public final class SubscriberRegistry {
    public final Object lock = new Object();
    public final LinkedHashMap entries = new LinkedHashMap();

    // Looks the entry up under the lock and dispatches outside of it.
    public final void notifyListener(String id, int index, boolean focused) {
        // A null id fails here, before the lock is taken.
        id.getClass();
        SubscriberEntry entry;

        synchronized (this.lock) {
            entry = (SubscriberEntry) this.entries.get(new CameraId(id));
        }

        if (entry == null) {
            return;
        }

        // Dispatching outside the lock keeps a slow sink from blocking other callers.
        entry.sink.dispatch(new ListenerEvent(index, focused));
    }
}
