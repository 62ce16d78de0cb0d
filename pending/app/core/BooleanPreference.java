/*
 * Boolean preference that supplies BasePreference with its conversions: stored text is parsed with
 * Boolean.parseBoolean, so anything but a case-insensitive "true" reads as false.
 */
package app.core;

public final class BooleanPreference extends BasePreference {

    public final boolean defaultValue;

    /**
     * Volatile so a value written by setValue is seen by other threads calling getValue.
     */
    public volatile boolean value;

    public BooleanPreference(String str, PreferenceStorage storage, boolean defaultValue) {
        super(str, storage);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getDefaultValue() {
        return Boolean.valueOf(this.defaultValue);
    }

    @Override
    public final Object parseValue(String str) {
        return Boolean.valueOf(Boolean.parseBoolean(str));
    }

    @Override
    public final Object castValue(Object obj) {
        return (Boolean) obj;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final void setValue(Object obj) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        this.value = ((Boolean) obj).booleanValue();
    }
}
