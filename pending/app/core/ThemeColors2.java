/*
 * A ColorPalette with five packed long colors that go straight to the superclass. DEFAULT is built
 * once at class load from fixed constants converted through CoroutineLauncher2.toColor.
 */
package app.core;

public final class ThemeColors2 extends ColorPalette {
    public static final ThemeColors2 DEFAULT;

    /**
     * Adds no state of its own; all five colors are held by ColorPalette.
     */
    public ThemeColors2(long color0, long color1, long color2, long color3, long color4) {
        super(color0, color1, color2, color3, color4);
    }

    static {
        long color0 = CoroutineLauncher2.toColor(4294244090L);
        long color1 = CoroutineLauncher2.toColor(4294967295L);
        long color2 = CoroutineLauncher2.toColor(4280425757L);
        long color3 = CoroutineLauncher2.toColor(4286218898L);
        CoroutineLauncher2.toColor(2155512466L);
        CoroutineLauncher2.toColor(3011150482L);
        long color5 = CoroutineLauncher2.toColor(4293455091L);
        // The values are passed in the order of the constructor parameters color0 through color4.
        DEFAULT = new ThemeColors2(color0, color1, color2, color3, color5);
    }
}
