/*
 * Adapts the platform WindowInsetsAnimation to the InsetsAnimationImpl base type. The getters and
 * setFraction forward straight to the wrapped animation. The static helpers convert bound values
 * to CompatInsets and install a callback proxy on a view.
 */
package app.core;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class InsetsAnimationCompat extends InsetsAnimationImpl {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationCompat(WindowInsetsAnimation windowInsetsAnimation) {
        // The base receives zero and null. The overridden getters below read from the wrapped
        // animation instead of from the base.
        super(0, null, 0);
        this.animation = windowInsetsAnimation;
    }

    public static CompatInsets upperInsets(WindowInsetsAnimation.Bounds bounds) {
        return CompatInsets.of(bounds.getUpperBound());
    }

    public static CompatInsets lowerInsets(WindowInsetsAnimation.Bounds bounds) {
        return CompatInsets.of(bounds.getLowerBound());
    }

    public static void setInsetsAnimationCallback(View view, AbstractInsetsCallback abstractInsetsCallback) {
        // Passing null removes any callback from the view. A non-null callback is wrapped in a
        // proxy that the platform can call.
        view.setWindowInsetsAnimationCallback(abstractInsetsCallback != null ? new InsetsAnimationCallbackProxy(abstractInsetsCallback) : null);
    }

    @Override // app.core.InsetsAnimationImpl
    public final float getAlpha() {
        return this.animation.getAlpha();
    }

    @Override // app.core.InsetsAnimationImpl
    public final long getDurationMillis() {
        return this.animation.getDurationMillis();
    }

    @Override // app.core.InsetsAnimationImpl
    public final float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }

    @Override // app.core.InsetsAnimationImpl
    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }

    @Override // app.core.InsetsAnimationImpl
    public final void setFraction(float f) {
        // Writes through to the platform animation, so a later getInterpolatedFraction reflects
        // the new fraction.
        this.animation.setFraction(f);
    }
}
