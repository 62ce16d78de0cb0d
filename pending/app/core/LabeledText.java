/*
 * Final `TextBase` subtype that passes all three arguments straight to its parent.
 */
package app.core;

public final class LabeledText extends TextBase {
    public LabeledText(String str, CharSequence charSequence, int i) {
        super(str, charSequence, i);
    }
}
