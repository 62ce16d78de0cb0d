/*
 * Contract for an animated element. It draws an overlay on a Canvas and takes enabled state,
 * position, progress, a start-to-end range and a style. It also supplies an AnimatorSet for either
 * the complete or the incomplete state.
 */
package app.core;

import android.animation.AnimatorSet;
import android.graphics.Canvas;

public interface AnimationHost {
    AnimatorSet createAnimator(boolean isComplete);

    void drawOverlay(Canvas canvas);

    void setEnabled(boolean enabled);

    void setPosition(int position);

    void setProgress(int progress);

    void setRange(int startValue, int endValue, boolean isComplete);

    void setStyle(int style);
}
