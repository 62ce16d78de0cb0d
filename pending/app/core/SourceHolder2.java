/*
 * Holds one GameStateLoader, set at construction in a final field.
 */
package app.core;

public final class SourceHolder2 {
    public final GameStateLoader source;

    public SourceHolder2(GameStateLoader source) {
        this.source = source;
    }
}
