/*
 * A single animator listener whose behaviour is chosen by mode. In mode 0 it keeps an
 * AnimatorHolder's animators list in step with the animators it hears about: it adds each one on
 * start, and on end removes it from both the collection and the holder. In mode 1 it sets the
 * InterpolatorCompat's fraction to 1 when the animation ends, then passes the interpolator and
 * view to WindowInsetsAnimationHelper.dispatchPrepare.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorTracker extends AnimatorListenerAdapter {
    // 0: tracks an animator for an AnimatorHolder, 1: finishes an InterpolatorCompat on a view
    public final int mode;
    /**
     * Holds a different type in each mode (AnimatorHolder or View), so the callbacks cast it
     * according to mode.
     */
    public final Object target;
    public final Object source;

    public AnimatorTracker(AnimatorHolder owner, AnimatorCollection source) {
        super();
        mode = 0;
        this.target = owner;
        this.source = source;
    }

    public AnimatorTracker(InterpolatorCompat impl, View view) {
        super();
        mode = 1;
        this.source = impl;
        this.target = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 0:
                Object object = this.source;
                ((AnimatorCollection) object).remove(animation);
                AnimatorHolder holder = (AnimatorHolder) this.target;
                holder.animators.remove(animation);
                return;
            default:
                InterpolatorCompat interp = (InterpolatorCompat) this.source;
                // The fraction is set to 1.0 before dispatchPrepare runs, so that call sees the
                // finished value.
                interp.impl.setFraction(1.0f);
                WindowInsetsAnimationHelper.dispatchPrepare(interp, (View) this.target);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 0:
                AnimatorHolder owner = (AnimatorHolder) this.target;
                owner.animators.add(animation);
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }
}
