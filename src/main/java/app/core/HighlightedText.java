/*
 * Adds no behavior and passes name, text and index straight to BaseHighlightedText.
 */
package app.core;

public final class HighlightedText extends BaseHighlightedText {
    public HighlightedText(String name, CharSequence sequence, int index) {
        super(name, sequence, index);
    }
}
