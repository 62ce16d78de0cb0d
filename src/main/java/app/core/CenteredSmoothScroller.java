package app.core;

import android.content.Context;
import android.util.DisplayMetrics;

public final class CenteredSmoothScroller extends androidx.recyclerview.widget.LinearSmoothScroller {
    public CenteredSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final int calculateDtToFit(int i, int i2, int i3, int i4, int i5) {
        // The view's center is subtracted here, for example 150 for a view spanning 100 to 200.
        // Integer halving drops an odd pixel.
        return (((i4 - i3) / 2) + i3) - ((((i2 - i) / 2) + i));
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        displayMetrics.getClass();
        // At 400 dpi this is 0.25 ms per pixel, so one inch always takes 100 ms.
        return 100.0f / displayMetrics.densityDpi;
    }
}
