/*
 * Immutable holder of a FrameDispatcher and two boolean flags, all set once in the constructor.
 */
package app.core;

public final class LayoutPair {
    public final FrameDispatcher first;
    public final boolean flagB;
    public final boolean flagC;

    public LayoutPair(FrameDispatcher first, boolean flagB, boolean flagC) {
        this.first = first;
        this.flagB = flagB;
        this.flagC = flagC;
    }
}
