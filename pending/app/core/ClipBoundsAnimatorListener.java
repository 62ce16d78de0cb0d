/*
 * Saves, swaps and restores a view's clip bounds around an animation through the animator and
 * ProgressListener callbacks. clear stashes the view's current clip in the transition_clip tag and
 * then applies startClipBounds. reset puts the stashed value back and empties the tag, so clear
 * must run before reset.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

import com.xslots.client.R;

public final class ClipBoundsAnimatorListener extends AnimatorListenerAdapter implements ProgressListener {
    public final Rect endClipBounds;
    public final Rect startClipBounds;
    public final View view;

    public ClipBoundsAnimatorListener(View view, Rect endClipBounds, Rect startClipBounds) {
        this.view = view;
        this.endClipBounds = endClipBounds;
        this.startClipBounds = startClipBounds;
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        if (!isReverse) {
            this.view.setClipBounds(this.startClipBounds);
        } else {
            this.view.setClipBounds(this.endClipBounds);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onAnimationEnd(animation, false);
    }

    @Override
    public void clear() {
        View view = this.view;
        Rect bounds = view.getClipBounds();
        // A null clip is stored as the NULL_CLIP_BOUNDS sentinel, because getTag returns null both
        // for a stored null and for an empty slot.
        Rect clipBounds = bounds != null ? bounds : ClipBoundsTransition.NULL_CLIP_BOUNDS;
        view.setTag(R.id.transition_clip, (Rect) clipBounds);
        this.view.setClipBounds(this.startClipBounds);
    }

    @Override
    public void reset() {
        View view = this.view;
        Object tag = view.getTag(R.id.transition_clip);
        view.setClipBounds((Rect) tag);
        this.view.setTag(R.id.transition_clip, null);
    }

    @Override
    public void update(AnimatorHolder holder) {
    }

    @Override
    public void onStart(AnimatorHolder holder) {
    }

    @Override
    public void onEnd(AnimatorHolder holder) {
    }
}
