/*
 * A PathKey wrapping one integer index; equality and hash depend on that index alone.
 */
package app.core;

public final class IndexKey implements PathKey {
    public final int index;

    public IndexKey(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexKey)) {
            return false;
        }
        return this.index == ((IndexKey) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // The index is passed with the prefix "Index(index=" and the suffix ")" to
        // StringConcat.concatInt.
        return StringConcat.concatInt(this.index, "Index(index=", ")");
    }
}
