/*
 * Applies a saved TransitionState to its AuthFragment when an animation finishes. The end callback
 * passes the state to applyTransitionState. The start, repeat and cancel callbacks only touch the
 * animator argument. On Android a cancelled animator also reports onAnimationEnd, so cancelling
 * still leads to the state being applied.
 */
package app.core;

import android.animation.Animator;

public final class AnimatorEndListener2 implements Animator.AnimatorListener {
    /**
     * Chooses a switch branch in onAnimationEnd; both branches behave the same, so any value gives
     * the same result.
     */
    public final int type;
    public final AuthFragment owner;
    public final TransitionState callback;

    public AnimatorEndListener2(AuthFragment authFragment, TransitionState state, int i) {
        this.type = i;
        this.owner = authFragment;
        this.callback = state;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int i = this.type;
        // getClass() has no effect beyond throwing NullPointerException if the animator passed in
        // is null.
        animator.getClass();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.type;
        TransitionState state = this.callback;
        AuthFragment authFragment = this.owner;
        animator.getClass();
        // Case 0 and the default branch make the same call with the same arguments.
        switch (i) {
            case 0: {
                AuthFragmentCompanion companion = AuthFragment.Companion;
                authFragment.applyTransitionState(state);
                break;
            }
            default: {
                AuthFragmentCompanion companion = AuthFragment.Companion;
                authFragment.applyTransitionState(state);
                break;
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        int i = this.type;
        animator.getClass();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int i = this.type;
        animator.getClass();
    }
}
