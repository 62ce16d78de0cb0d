/*
 * Holds one MultiWrapper, set at construction and never reassigned.
 */
package app.core;

public final class SourceHolder {
    public final MultiWrapper source;

    public SourceHolder(MultiWrapper multiWrapper) {
        this.source = multiWrapper;
    }
}
