/*
 * Animation update listener that copies the current animated value into one field of a
 * HandAnimator, chosen by mode, and then redraws the view.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatedFieldListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final HandAnimator owner;
    public final View view;

    public AnimatedFieldListener(HandAnimator owner, View view, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {

        int mode = this.mode;
        final View view = this.view;
        final HandAnimator owner = this.owner;

        final Object value = ImageSrcAppender.animatedValue(animator);

        // Mode 0 drives translateX and every other mode drives rotation. The value is cast to
        // Float, so the animator must produce float values.
        switch (mode) {
            case 0:
                owner.translateX = (Float) value;
                // invalidate makes the view redraw with the new field value.
                view.invalidate();
                break;
            default:
                owner.rotation = (Float) value;
                view.invalidate();

        }
    }

}
