/*
 * Value wrapper around a string key: equality and hash come from the string, and toString prints
 * OpaqueKey(key=...).
 */
package app.core;

public final class OpaqueKey {

    public final String key;

    public OpaqueKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The key is dereferenced here and in hashCode, so it must be non-null.
        return (obj instanceof OpaqueKey) && this.key.equals(((OpaqueKey) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "OpaqueKey(key=" + this.key + ')';
    }
}
