/*
 * Value type wrapping one text string, whose equality, hash code and string form all derive from
 * that text alone.
 */
package app.core;

public final class VerbatimTtsAnnotation implements EventMarker {
    public final String text;

    public VerbatimTtsAnnotation(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }


        // text must be non-null, because equals and hashCode call methods on it.
        if(other instanceof VerbatimTtsAnnotation && this.text.equals(((VerbatimTtsAnnotation) other).text)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("VerbatimTtsAnnotation(verbatim="), this.text, ')');
    }
}
