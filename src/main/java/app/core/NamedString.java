/*
 * Immutable wrapper around a single String value, which the constructor does not check for null.
 */
package app.core;

public final class NamedString {
    public final String value;

    public NamedString(String value) {
        this.value = value;
    }
}
