package app.core;

/**
 * Holder for a single string value.
 */
public final class NamedString {
    public final String value;

    public NamedString(String str) {
        this.value = str;
    }
}
