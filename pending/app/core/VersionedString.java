/*
 * An immutable string value: getVersion always returns one shared ValueType constant, and getValue
 * returns the string as given, null included.
 */
package app.core;

public final class VersionedString extends BaseValue {
    public static final ValueType VERSION = new ValueType(2, 0, 2);
    public final String value;

    public VersionedString(String str) {
        this.value = str;
    }

    @Override
    public final ValueType getVersion() {
        return VERSION;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
