/*
 * Copies a source FieldMap's entries into a target FieldMap and returns it. An empty source
 * returns the target untouched, and a target not flagged mutable is first replaced by
 * mutableCopy().
 */
package app.core;

import java.util.AbstractMap;

public final class MapMerger {
    public static FieldMap merge(final Object target, final Object source) {
        FieldMap merged = (FieldMap)target;
        final AbstractMap sourceMap = (FieldMap)source;
        if (true ^ sourceMap.isEmpty()) {
            if (!merged.mutable) {
                merged = merged.mutableCopy();
            }
            merged.ensureMutable();
            if (true ^ sourceMap.isEmpty()) {
                merged.putAll(sourceMap);
            }
        }
        return merged;
    }
}
