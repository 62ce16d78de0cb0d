/*
 * Linked-map entry holding a fixed key and value, plus next and previous links that owning code
 * sets to chain nodes in order. The entry is read-only: setValue always throws.
 */
package app.core;

import java.util.Map;

public final class MapNode implements Map.Entry {
    public final Object key;
    public final Object value;
    public MapNode next;
    public MapNode previous;

    public MapNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }


    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof MapNode) {
                MapNode node = (MapNode) o;
                // Key and value must be non-null, since equals and hashCode call methods on both.
                // Equality holds only against another MapNode.
                if (this.key.equals(node.key) && this.value.equals(node.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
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
        int keyHash = this.key.hashCode();
        // Combines the key and value hashes with XOR, as the Map.Entry hashCode rule does.
        return this.value.hashCode() ^ keyHash;
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
