/*
 * Delayed scale-in of a SmallTabView icon. Running variant 0 only schedules a variant 1 copy on
 * the icon view after clickDelay. Any other variant animates the icon's scale to 1 over
 * animationDuration with a decelerating interpolator.
 */
package app.core;

import android.view.animation.DecelerateInterpolator;

public final class ScaleInAnimationRunnable implements Runnable
{
    public final int variant;
    public final SmallTabView tabView;
    
    public ScaleInAnimationRunnable(final SmallTabView tabView, final int variant) {
        this.variant = variant;
        this.tabView = tabView;
    }
    
    @Override
    public final void run() {
        final int variant = this.variant;
        final SmallTabView tabView = this.tabView;
        switch (variant) {
            default: {
                tabView.iconView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(tabView.animationDuration).setInterpolator(new DecelerateInterpolator()).start();
                return;
            }
            case 0: {
                // Posting through the icon view runs the copy on that view's thread after the
                // delay. Variant 1 then takes the default branch and starts the animation.
                tabView.iconView.postDelayed(new ScaleInAnimationRunnable(tabView, 1), tabView.clickDelay);
                return;
            }
        }
    }
}
