/*
 * Listens to the ViewPropertyAnimator that moves one RecyclerView item for an ItemChangeAnimator.
 * On cancel it moves the view back to zero translation on each axis that was moving. On end it
 * detaches itself, reports the move as finished, drops the holder from moveAnimations and asks the
 * animator to finish if nothing is left.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimationListener extends AnimatorListenerAdapter {
    public final ItemChangeAnimator this$0;
    public final RecyclerView.ViewHolder $item;
    /**
     * The horizontal distance of this move. Zero means the X axis was not animated.
     */
    public final int $deltaX;
    public final View $view;
    /**
     * The vertical distance of this move. Zero means the Y axis was not animated.
     */
    public final int $deltaY;
    public final ViewPropertyAnimator $animation;

    public ViewAnimationListener(ItemChangeAnimator itemAnimator, RecyclerView.ViewHolder viewHolder, int i, View view, int i2, ViewPropertyAnimator viewPropertyAnimator) {
        super();
        this.this$0 = itemAnimator;
        this.$item = viewHolder;
        this.$deltaX = i;
        this.$view = view;
        this.$deltaY = i2;
        this.$animation = viewPropertyAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Only the axes with a nonzero delta are reset. For example, deltaX 40 and deltaY 0 resets
        // translationX alone. The end bookkeeping still runs in onAnimationEnd, because Android
        // also calls end after a cancel.
        int i = this.$deltaX;
        View view = this.$view;
        if (i != 0) {
            view.setTranslationX(0.0f);
        }
        if (this.$deltaY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        ViewPropertyAnimator animator2 = this.$animation;
        // Clears the listener first, because the ViewPropertyAnimator is tied to the view. Left in
        // place, this listener would also fire for later animations on the same item.
        animator2.setListener(null);
        ItemChangeAnimator itemChangeAnimator = this.this$0;
        RecyclerView.ViewHolder viewHolder = this.$item;
        itemChangeAnimator.dispatchMoveFinished(viewHolder);
        // The holder is removed before dispatchFinishedWhenDone, so the finished check does not
        // still count this move as running.
        itemChangeAnimator.moveAnimations.remove(viewHolder);
        itemChangeAnimator.dispatchFinishedWhenDone();
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationStart(Animator animator) {
        // Does nothing except a null check on the owning animator.
        this.this$0.getClass();
    }
}
