/*
 * PaintFactory whose text is the string given at construction, returned unchanged.
 */
package app.core;

public final class StringValue2 extends PaintFactory {
    public final String value;

    public StringValue2(String str) {
        this.value = str;
    }

    @Override
    public final String getText() {
        return this.value;
    }
}
