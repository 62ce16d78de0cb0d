/*
 * Eight shared ColorOption instances. They have no fields and no equals override, so they are told
 * apart only by identity.
 */
package app.core;

public final class ColorSet implements ColorOption {
    public static final ColorSet PRIMARY = new ColorSet();
    public static final ColorSet SECONDARY = new ColorSet();
    public static final ColorSet TERTIARY = new ColorSet();
    public static final ColorSet ACCENT = new ColorSet();
    public static final ColorSet SUCCESS = new ColorSet();
    public static final ColorSet WARNING = new ColorSet();
    public static final ColorSet ERROR = new ColorSet();
    public static final ColorSet NEUTRAL = new ColorSet();

    public ColorSet() {
    }
}
