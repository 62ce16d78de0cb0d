/*
 * Picks the inset-animation implementation by API level: from API 30 it wraps the result of
 * AnimationFactory.create in InsetsAnimationCompat, and below that it uses
 * WindowInsetsAnimationHelper, both with the same three arguments.
 */
package app.core;

import android.os.Build;
import android.view.animation.Interpolator;

public final class InterpolatorCompat {
    public AnimationImpl impl;

    public InterpolatorCompat(int typeMask, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsAnimationCompat(AnimationFactory.create(typeMask, interpolator, durationMillis));
        } else {
            this.impl = new WindowInsetsAnimationHelper(typeMask, interpolator, durationMillis);
        }
    }
}
