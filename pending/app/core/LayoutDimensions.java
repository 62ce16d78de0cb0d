package app.core;

public final class LayoutDimensions {
    public static final float ROOT_WIDTH;
    public static final float ROOT_HEIGHT;
    public static final float ROOT_PADDING;

    static {
        // Reads ScreenMetrics before the dimensions are set; the values are not used
        float screenHeight = ScreenMetrics.screenHeight;
        float screenHeight2 = ScreenMetrics.screenHeight;
        // Fixed values, independent of the screen metrics read above.
        ROOT_WIDTH = 640.0F;
        ROOT_HEIGHT = 56.0F;
        ROOT_PADDING = 125.0F;
    }
}
