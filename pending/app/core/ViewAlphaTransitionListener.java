/*
 * Manages a view's transition alpha and layer type around an alpha animation. onAnimationStart
 * moves a view with overlapping rendering onto a hardware layer if it had none and records that it
 * did so, and onAnimationEnd then drops the layer. Cancel, and an end not at the start value,
 * reset transition alpha to 1. onPause saves the current transition alpha in a view tag and
 * onResume clears it. The AnimatorHolder callbacks do nothing.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.xslots.client.R;

public final class ViewAlphaTransitionListener extends AnimatorListenerAdapter implements ProgressListener {

    public final View view;
    public boolean hasOverlappingRendering;

    public ViewAlphaTransitionListener(View view) {
        this.view = view;
        this.hasOverlappingRendering = false;
    }

    @Override
    public final void onStart(AnimatorHolder animatorHolder) {
        // no-op
    }

    @Override
    public final void onEnd(AnimatorHolder animatorHolder) {
        // no-op
    }

    @Override
    public final void onCancel(AnimatorHolder animatorHolder) {
        // no-op
    }

    @Override
    public final void onRepeat(AnimatorHolder animatorHolder) {
        // no-op
    }

    @Override
    public final void onResume() {
        view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public final void onPause() {
        View v = view;
        // Visibility 0 is VISIBLE; a view that is not visible records alpha 0 instead of its
        // transition alpha.
        boolean visible = v.getVisibility() == 0;
        v.setTag(R.id.transition_pause_alpha, Float.valueOf(visible ? ViewAlphaUtils.IMPL.getTransitionAlpha(v) : 0.0f));
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        ViewAlphaUtils.setTransitionAlpha(view, 1.0f);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Forwards with false, which takes the branch that resets transition alpha to 1.
        onAnimationEnd(animator, false);
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean withStartValue) {
        // Only the layer this listener added is removed; a layer the view already had is left as
        // it was.
        if (hasOverlappingRendering) {
            view.setLayerType(0, null);
        }
        if (!withStartValue) {
            ViewAlphaUtils.setTransitionAlpha(view, 1.0f);
            ViewAlphaUtils.IMPL.getClass();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View v = view;
        boolean overlapping = v.hasOverlappingRendering();
        if (overlapping) {
            int layerType = v.getLayerType();
            // Layer type 0 is none and 2 is hardware, so the view is promoted only when it had no
            // layer of its own.
            if (layerType == 0) {
                hasOverlappingRendering = true;
                v.setLayerType(2, null);
            }
        }
    }
}
