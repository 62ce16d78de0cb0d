/*
 * ConfigFlag whose log source name is a fixed Firebase Performance class name string, together
 * with a shared map from four Long codes to log source names. The map is filled once when the
 * class loads and is then wrapped as unmodifiable.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

public final class FirebasePerfLogSource extends ConfigFlag {
    public static FirebasePerfLogSource instance;
    public static final Map logSourceNames;

    static {
        AbstractMap mutableMapOf = new LogSourceNameMap();
        mutableMapOf.put(461L, "FIREPERF_AUTOPUSH");
        mutableMapOf.put(462L, "FIREPERF");
        mutableMapOf.put(675L, "FIREPERF_INTERNAL_LOW");
        mutableMapOf.put(676L, "FIREPERF_INTERNAL_HIGH");
        logSourceNames = Collections.unmodifiableMap(mutableMapOf);
    }

    @Override
    public final String getLogSourceName() {
        return "com.google.firebase.perf.LogSourceName";
    }
}
