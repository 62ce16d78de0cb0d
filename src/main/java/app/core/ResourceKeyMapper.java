package app.core;

import java.util.HashMap;

/** Holder of merged static helpers. */
public final class ResourceKeyMapper {
    private ResourceKeyMapper() {
    }

    /** Puts two string resource ids with their resource key names into the map. */
    public static void putPair(int firstId, HashMap map, String firstName, int secondId, String secondName) {
        map.put(firstId, firstName);
        map.put(secondId, secondName);
    }
}
