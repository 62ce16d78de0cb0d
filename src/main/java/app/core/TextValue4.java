/*
 * Wraps one string as a LuckyTextValue. Equality and hashing use only that text, and toString
 * joins it into a Text(value=…) form.
 */
package app.core;

public final class TextValue4 implements LuckyTextValue {
    public final String text;

    public TextValue4(String text) {
        this.text = text;
    }


    @Override
    public final boolean equals(Object o) {
        return o instanceof TextValue4 && this.text.equals(((TextValue4) o).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Text(value=", this.text, ")");
    }
}
