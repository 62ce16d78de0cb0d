/*
 * Watches a ScrollIndicator's fade animation and, when a run ends without being cancelled, hides
 * the indicator if it faded out or keeps it shown and redraws.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final ScrollIndicator owner;
    public boolean cancelled = false;

    public AnimationEndListener(ScrollIndicator scrollIndicator) {
        this.owner = scrollIndicator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel; the flag turns that one end into a
        // no-op and then resets for the next run.
        if (this.cancelled) {
            this.cancelled = false;
            return;
        }
        ScrollIndicator scrollIndicator = this.owner;
        // A final value of exactly 0.0f means fully faded out; any other value counts as still
        // visible.
        if (((Float) scrollIndicator.fadeAnimator.getAnimatedValue()).floatValue() == 0.0f) {
            scrollIndicator.animationState = 0;
            scrollIndicator.setState(0);
        } else {
            scrollIndicator.animationState = 2;
            scrollIndicator.hostView.invalidate();
        }
    }
}
