/*
 * Wraps a string value and reports one shared ValueType constant as the version of every instance.
 */
package app.core;

public final class VersionedValue extends BaseValue {
    public static final ValueType VERSION = new ValueType(2, 0, 2);
    public final String value;

    public VersionedValue(String value) {
        this.value = value;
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
