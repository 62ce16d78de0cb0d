/*
 * Stateless marker: all instances are equal and share the hash code of 1.
 */
package app.core;

public final class EqualMarker {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EqualMarker;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }
}
