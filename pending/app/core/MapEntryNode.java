/*
 * Key-value entry of a SortedMapCollection that follows the Map.Entry rules for equality and
 * hashing and orders entries by key.
 */
package app.core;

import java.util.Map;

public final class MapEntryNode implements Comparable, Map.Entry {

    public final SortedMapCollection owner;
    public final Comparable key;
    public Object value;

    public MapEntryNode(SortedMapCollection map, Comparable key, Object value) {
        this.owner = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            // An entry equals any Map.Entry with an equal key and value, not only other nodes, and
            // null matches null.
            return ((key == null ? entry.getKey() == null : key.equals(entry.getKey()))
                    && (value == null ? entry.getValue() == null : value.equals(entry.getValue())));
        }
        return false;
    }

    @Override
    public final int compareTo(Object o) {
        MapEntryNode node = (MapEntryNode) o;
        // Only keys are compared, so two entries with the same key and different values compare as
        // 0 while equals returns false. A null key here throws NullPointerException.
        return key.compareTo(node.key);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // The hash is the XOR of the key and value hashes, as the Map.Entry contract requires, so
        // an entry whose key and value are both null hashes to 0.
        return ((key == null) ? 0 : key.hashCode()) ^ ((value == null) ? 0 : value.hashCode());
    }

    @Override
    public final Object setValue(Object v) {
        // checkMutable runs before the write, so if the owner refuses the change by throwing, the
        // value is left as it was.
        this.owner.checkMutable();
        Object oldValue = this.value;
        this.value = v;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
