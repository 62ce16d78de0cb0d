/*
 * Analytics parameter of type S1 whose text is the string given at construction.
 */
package app.core;

public final class TextContent2 extends AnalyticsParam {
    public final String text;

    public TextContent2(String text) {
        super(ParamType.S1);
        this.text = text;
    }

    @Override
    public final String getText() {
        return this.text;
    }
}
