/*
 * Animator listener for the roulette wheel. Mode 0 watches the spin animation and any other mode
 * the reset animation; each clears the wheel field that held its animator once that animation
 * stops.
 */
package app.core;

import android.animation.Animator;

import com.evvelio.african_roulette.presentation.views.AfricanRouletteWheel;

public final class WheelAnimatorListener2 implements Animator.AnimatorListener {
    public final int mode;
    public final AfricanRouletteWheel wheel;

    public WheelAnimatorListener2(AfricanRouletteWheel wheel, int mode) {
        super();
        this.mode = mode;
        this.wheel = wheel;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                break;
            default:
                this.wheel.resetAnimator = null;
        }

    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int mode = this.mode;
        AfricanRouletteWheel wheel = this.wheel;
        switch (mode) {
            case 0:
                // The callback runs before spinAnimator is cleared, so onSpinFinished still sees
                // the finished animator set.
                wheel.onSpinFinished.invoke();
                wheel.spinAnimator = null;
                break;
            default:
                wheel.resetAnimator = null;
        }

    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
