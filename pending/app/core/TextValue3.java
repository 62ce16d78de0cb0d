/*
 * Wraps a non-null string as a BaseValue whose type is the shared ValueType descriptor and whose
 * value is the text itself.
 */
package app.core;

public final class TextValue3 extends BaseValue {
    public final String text;

    public static final ValueType descriptor = new ValueType(1, 0, 2);

    public TextValue3(String text) {
        this.text = text;
        if(text == null){ throw new NullPointerException(); }
    }

    @Override
    public ValueType getType() {
        return descriptor;
    }

    @Override
    public Object getValue() {
        return text;
    }
}
