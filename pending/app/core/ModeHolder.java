/*
 * Provides exactly two distinct ModeHolder instances, first and second, created once when the
 * class loads. With no equals override, they are told apart by identity.
 */
package app.core;

public final class ModeHolder implements Mode {
    public static final ModeHolder first;
    public static final ModeHolder second;

    static {
        ModeHolder modeHolder = new ModeHolder();
        first = modeHolder;
        ModeHolder modeHolder2 = new ModeHolder();
        second = modeHolder2;
    }
}
