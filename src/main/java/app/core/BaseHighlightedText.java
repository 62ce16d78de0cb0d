package app.core;

/**
 * A text with the part to highlight: the name it is shown for, the text, and the highlight's index.
 */
public abstract class BaseHighlightedText {
    public final String name;
    public final CharSequence sequence;
    public final int index;

    protected BaseHighlightedText(String name, CharSequence sequence, int index) {
        this.name = name;
        this.sequence = sequence;
        this.index = index;
    }
}
