/*
 * Smooth scroller that centres the target view in the list's box, at a speed scaled by screen
 * density.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;

public final class CenteredSmoothScroller extends androidx.recyclerview.widget.LinearSmoothScroller {
    public CenteredSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Ignores snapPreference: a box of 0..1000 and a view of 100..300 give 500 - 200 = 300.
        return (((boxEnd - boxStart) / 2) + boxStart) - ((((viewEnd - viewStart) / 2) + viewStart));
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        displayMetrics.getClass();
        // Milliseconds per pixel: at 400 dpi, 100 / 400 = 0.25.
        return 100.0f / displayMetrics.densityDpi;
    }
}
