/*
 * Final NamedBase subclass that passes its string and integer straight through.
 */
package app.core;

public final class NamedValue extends NamedBase {
    public NamedValue(String str, int i) {
        super(str, i);
    }
}
