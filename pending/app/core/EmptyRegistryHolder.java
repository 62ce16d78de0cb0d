/*
 * Keeps one registry instance per process, resolved once on first use. getInstance looks for a
 * static getEmptyRegistry method on the class held by RegistryClassHolder. It falls back to the
 * plain EMPTY instance when no class is set, the reflective call throws, or it returns null. The
 * result is cached in a volatile field using double-checked locking.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

public final class EmptyRegistryHolder {
    /**
     * Read without a lock on the fast path; volatile makes an instance published by one thread
     * visible to the others.
     */
    public static volatile EmptyRegistryHolder instance;
    public static final EmptyRegistryHolder EMPTY;

    static {
        EmptyRegistryHolder emptyRegistryHolder = new EmptyRegistryHolder();
        Map map = Collections.EMPTY_MAP;
        EMPTY = emptyRegistryHolder;
    }

    // Lazily resolves the registry reflectively, falling back to the empty one.
    public static final EmptyRegistryHolder getInstance() {
        EmptyRegistryHolder emptyRegistryHolder = EmptyRegistryHolder.instance;
        if (emptyRegistryHolder != null) {
            return emptyRegistryHolder;
        }
        synchronized (EmptyRegistryHolder.class) {
            // Read again inside the lock, so that two threads passing the first check resolve the
            // registry only once.
            EmptyRegistryHolder emptyRegistryHolder2 = EmptyRegistryHolder.instance;
            if (emptyRegistryHolder2 == null) {
                EmptyRegistryHolder emptyRegistryHolder3 = null;
                Class cls = RegistryClassHolder.registryClass;
                if (cls != null) {
                    // Any reflection failure is swallowed and leads to the EMPTY fallback.
                    try {
                        Method declaredMethod = cls.getDeclaredMethod("getEmptyRegistry", new Class[0]);
                        emptyRegistryHolder3 = (EmptyRegistryHolder) declaredMethod.invoke(null, new Object[0]);
                    } catch (Exception e) {
                    }
                }
                emptyRegistryHolder2 = emptyRegistryHolder3;
                if (emptyRegistryHolder2 == null) {
                    emptyRegistryHolder2 = EMPTY;
                }
                EmptyRegistryHolder.instance = emptyRegistryHolder2;
            }
            return emptyRegistryHolder2;
        }
    }
}
