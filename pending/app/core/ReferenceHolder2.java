/*
 * Holds a required ReferenceSource. The getClass call in the constructor rejects null with
 * NullPointerException.
 */
package app.core;

public final class ReferenceHolder2 {
    public final ReferenceSource source;

    public ReferenceHolder2(ReferenceSource source) {
        source.getClass();
        this.source = source;
    }
}
