/*
 * An S2 analytics parameter that carries one non-null string and returns it from getText; a null
 * source fails at getClass().
 */
package app.core;

public final class StringSource extends AnalyticsParam {
    public final String text;

    public StringSource(String source) {
        super(ParamType.S2);
        source.getClass();
        this.text = source;
    }

    @Override
    public final String getText() {
        return this.text;
    }
}
