/*
 * Holds a key string and a value string; a null for either throws NullPointerException in the
 * constructor.
 */
package app.core;

public final class NamePair {
    public final String key;
    public final String value;

    public NamePair(String key, String value) {
        this.key = key;
        this.value = value;
        key.getClass();
        value.getClass();
    }
}
