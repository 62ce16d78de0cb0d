/*
 * Immutable value that wraps a string; every instance reports the same shared RANGE, which is
 * built once as ValueType(1, 0, 2).
 */
package app.core;

public final class TextValue extends BaseValue {

    public static final ValueType RANGE;
    public final String text;

    static {
        RANGE = new ValueType(1, 0, 2);
    }

    public TextValue(final String str) {
        super();
        // Throws NullPointerException for a null string before anything is stored.
        str.getClass();
        this.text = str;
    }

    @Override
    public final ValueType getRange() {
        return TextValue.RANGE;
    }

    @Override
    public final Object getValue() {
        return this.text;
    }
}
