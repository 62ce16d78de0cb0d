/*
 * Animation set that keeps a view in its parent's transition until the animation has finished and
 * a posted run finds no transformation call since the previous one. Each getTransformation marks
 * the set as pending. run is first posted from the constructor; it either ends the view transition
 * or clears the flag and posts itself again.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewTransitionAnimation extends AnimationSet implements Runnable {
    public boolean ended;
    public boolean finished;
    public final ViewGroup parent;
    public boolean pending;
    public final View view;

    public ViewTransitionAnimation(Animation animation, ViewGroup viewGroup, View view) {
        super(false);
        this.pending = true;
        this.parent = viewGroup;
        this.view = view;
        addAnimation(animation);
        viewGroup.post(this);
    }

    @Override
    public final boolean getTransformation(long j, Transformation transformation, float f) {
        this.pending = true;
        // Once finished, the set keeps reporting itself as running until run has ended the
        // transition.
        if (this.finished) {
            return !this.ended;
        }
        // When the wrapped animation runs out, the set is marked finished and passed with the
        // parent to PreDrawRunner, but it still returns true for this frame.
        if (!super.getTransformation(j, transformation, f)) {
            this.finished = true;
            PreDrawRunner.add(this.parent, this);
        }
        return true;
    }

    @Override
    public final void run() {
        if (this.finished || !this.pending) {
            this.parent.endViewTransition(this.view);
            this.ended = true;
        } else {
            this.pending = false;
            this.parent.post(this);
        }
    }

    @Override
    public final boolean getTransformation(long j, Transformation transformation) {
        this.pending = true;
        if (this.finished) {
            return !this.ended;
        }
        if (!super.getTransformation(j, transformation)) {
            this.finished = true;
            PreDrawRunner.add(this.parent, this);
        }
        return true;
    }
}
