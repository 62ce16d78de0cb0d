/*
 * Holds one ContentSource; the getClass call makes the constructor throw NullPointerException on
 * null.
 */
package app.core;

public final class SourceHolder4 {
    public final ContentSource source;

    public SourceHolder4(ContentSource contentSource) {
        contentSource.getClass();
        this.source = contentSource;
    }
}
