/*
 * Sends window-insets animation events down a view tree. Each dispatch method finds the callback
 * stored in the view's tag_window_insets_animation_callback tag and calls its prepare, start,
 * progress or end hook. It then recurses into a ViewGroup's children, unless that callback's
 * dispatchMode is 0. The static interpolators are shared, fixed curves, and the constructor passes
 * its arguments to InsetsAnimationImpl.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.xslots.client.R;

import java.util.List;

public final class WindowInsetsAnimationHelper extends InsetsAnimationImpl {
    /**
     * A y1 of 1.1 lets the output rise slightly above 1 before the curve ends at 1, which gives a
     * small overshoot.
     */
    public static final PathInterpolator SHOW_INTERPOLATOR = new PathInterpolator(0.0F, 1.1F, 0.0F, 1.0F);
    public static final InsetsInterpolator DEFAULT_INTERPOLATOR = new InsetsInterpolator(0);
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5F);
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5F);

    public WindowInsetsAnimationHelper(int i, Interpolator interpolator, long j) {
        super(i, interpolator, j);
    }

    /**
     * Returns null when the tag is absent or holds another type, so that view passes events on
     * without handling them.
     */
    public static AbstractInsetsCallback getCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof InsetsCallbackTag) {
            return ((InsetsCallbackTag) tag).impl;
        }
        return null;
    }

    /**
     * Unlike the other dispatchers, this one keeps walking the children after a stop, passing
     * stopped=true so that they skip onStart.
     */
    public static void dispatchStart(View view, InterpolatorCompat animation, WindowInsetsCompat insets, boolean stopped) {
        AbstractInsetsCallback callback = getCallback(view);
        if (callback != null) {
            // lastInsets is recorded before the stopped check, so it is set even on views below a
            // callback that stopped dispatch.
            callback.lastInsets = insets;
            if (!stopped) {
                callback.onStart(animation);
                // a dispatch mode of 0 keeps the event from reaching the children
                stopped = callback.dispatchMode == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchStart(viewGroup.getChildAt(i), animation, insets, stopped);
            }
        }
    }

    /**
     * Children are skipped entirely when this view's callback has dispatchMode 0; for example, a
     * callback with mode 0 on the root ends the dispatch at the root.
     */
    public static void dispatchEnd(View view, InterpolatorCompat animation, AnimationBounds bounds) {
        AbstractInsetsCallback callback = getCallback(view);
        if (callback != null) {
            callback.onEnd(animation, bounds);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchEnd(viewGroup.getChildAt(i), animation, bounds);
            }
        }
    }

    public static void dispatchPrepare(InterpolatorCompat animation, View view) {
        AbstractInsetsCallback callback = getCallback(view);
        if (callback != null) {
            callback.onPrepare(animation);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchPrepare(animation, viewGroup.getChildAt(i));
            }
        }
    }

    public static void dispatchProgress(View view, WindowInsetsCompat insets, List list) {
        AbstractInsetsCallback callback = getCallback(view);
        if (callback != null) {
            // The insets returned by the callback replace the input for every child, so a callback
            // can change what its subtree receives.
            insets = callback.onProgress(insets, list);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), insets, list);
            }
        }
    }
}
