/*
 * Copies each new animator duration scale reported by the platform into the owner's shared state,
 * so readers of durationScale see the latest value.
 */
package app.core;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final AnimatorScaleWatcher owner;

    public DurationScaleListener(AnimatorScaleWatcher owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onChanged(float scale) {
        this.owner.state.durationScale = scale;
    }
}
