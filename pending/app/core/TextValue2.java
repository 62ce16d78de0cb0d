/*
 * Holds one string and exposes it through BaseValue, with getInfo returning the same shared static
 * ValueType for every instance.
 */
package app.core;

public final class TextValue2 extends BaseValue {
    public static final ValueType info = new ValueType(2, 0, 2);
    public final String value;

    public TextValue2(String str) {
        this.value = str;
    }

    @Override // app.core.BaseValue
    public final ValueType getInfo() {
        return info;
    }

    @Override // app.core.BaseValue
    public final Object getValue() {
        return this.value;
    }
}
