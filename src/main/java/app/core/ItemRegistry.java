/*
 * Holds two insertion-ordered maps and a list, all created empty as public final fields.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ItemRegistry {
    public final LinkedHashMap byKey = new LinkedHashMap();
    public final LinkedHashMap byName = new LinkedHashMap();
    public final ArrayList ordered = new ArrayList();
}
