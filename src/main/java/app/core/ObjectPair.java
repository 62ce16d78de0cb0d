/*
 * An immutable pair of two nullable objects that compares and hashes by its contents.
 */
package app.core;

import java.util.Objects;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ObjectPair)) {
            return false;
        }
        ObjectPair other = (ObjectPair) obj;
        // The comparison is null-safe for each component, and only another ObjectPair can be
        // equal.
        return Objects.equals(other.first, this.first) && Objects.equals(other.second, this.second);
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        int secondHash = 0;
        int firstHash = first == null ? 0 : first.hashCode();
        Object second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }
        // XOR treats null as 0. As a result, (a, b) and (b, a) have the same hash, and (x, x)
        // always hashes to 0.
        return firstHash ^ secondHash;
    }

    @Override
    public final String toString() {
        // For example, first 1 and second 2 print as Pair{1 2}.
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
