package app.core;

import android.graphics.Color;

/**
 * A set of color-related utility methods, building upon those available in {@code Color}.
 */
public abstract class ColorMath {

    public static final ThreadLocal cache = new ThreadLocal<>();

    /**
     * Converts a color from the XYZ color space to sRGB.
     */
    public static int xyzToColor(double x, double y, double z) {
        // These are the linear XYZ-to-sRGB matrix rows. Input is on the 0 to 100 scale, which is
        // why each sum is divided by 100.
        double rx = (+3.2406 * x + -1.5372 * y + -0.4986 * z) / 100;
        double ry = (-0.9689 * x + +1.8758 * y + +0.0415 * z) / 100;
        double rz = (0.0557 * x + -0.2040 * y + +1.0570 * z) / 100;

        // sRGB gamma uses an exponent of 1/2.4 above the 0.0031308 threshold and a linear slope of
        // 12.92 below it.
        rx = rx > 0.0031308
                ?
                1.055 * Math.pow(rx, 0.4166666666666667) -
                        0.055
                :
                12.92 * rx;
        ry = ry > 0.0031308
                ?
                1.055 * Math.pow(ry, 0.4166666666666667) -
                        0.055
                :
                12.92 * ry;
        rz = rz > 0.0031308
                ?
                1.055 * Math.pow(rz, 0.4166666666666667) -
                        0.055
                :
                12.92 * rz;

        int r = (int) Math.round(rx * 255);
        // Colors outside the gamut are clamped to 0 to 255 for each channel.
        r = r < 0 ? 0 : (r > 255 ? 255 : r);
        int g = (int) Math.round(ry * 255);
        g = g < 0 ? 0 : (g > 255 ? 255 : g);
        int b = (int) Math.round(rz * 255);
        b = b < 0 ? 0 : (b > 255 ? 255 : b);

        return Color.rgb(r, g, b);
    }

    /**
     * Blend {@code color1} and {@code color2} using the given ratio.
     *
     * @param ratio of which to blend. 0.0 will return {@code color1}, 0.5 will give an even blend,
     *              1.0 will return {@code color2}.
     */
    public static int blend(int color1, float ratio, int color2) {
        final float inverseRatio = 1 - ratio;
        float a = (Color.alpha(color1) * inverseRatio) + (Color.alpha(color2) * ratio);
        float r = (Color.red(color1) * inverseRatio) + (Color.red(color2) * ratio);
        float g = (Color.green(color1) * inverseRatio) + (Color.green(color2) * ratio);
        float b = (Color.blue(color1) * inverseRatio) + (Color.blue(color2) * ratio);
        // The float-to-int casts truncate, so a blended 127.9 becomes 127.
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    /**
     * Set the alpha component of {@code color} to be {@code alpha}.
     */
    public static int setAlphaComponent(int color, int alpha) {
        // An alpha out of range is logged and gives 0, which is transparent black, rather than
        // throwing.
        if (alpha < 0 || alpha > 255) {
            Logger2.logError("alpha must be between 0 and 255.");
            return 0;
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /**
     * Composite two potentially translucent colors over each other and returns the result.
     */
    public static int compositeColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        // This is the "over" alpha. For example, fg 128 over bg 128 gives 255 minus 127*127/255,
        // which is 192.
        int a = 0xFF - (((0xFF - bgAlpha) * (0xFF - fgAlpha)) / 0xFF);

        int r = compositeComponent(Color.red(foreground), fgAlpha,
                Color.red(background), bgAlpha, a);
        int g = compositeComponent(Color.green(foreground), fgAlpha,
                Color.green(background), bgAlpha, a);
        int b = compositeComponent(Color.blue(foreground), fgAlpha,
                Color.blue(background), bgAlpha, a);

        return Color.argb(a, r, g, b);
    }

    // Composites one channel from both colors' values and alphas into the resulting alpha.
    public static int compositeComponent(int fgC, int fgA, int bgC, int bgA, int a) {
        // When both colors are fully transparent, a is 0 and the channel is returned as 0 to avoid
        // dividing by zero.
        if (a == 0) return 0;
        return ((0xFF * fgC * fgA) + (bgC * bgA * (0xFF - fgA))) / (a * 0xFF);
    }
}
