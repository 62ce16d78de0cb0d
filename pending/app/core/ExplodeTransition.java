/*
 * Visibility transition that moves views along the line from the scene root's centre through the
 * view's centre, far enough to clear the root. Both capture methods store the view's on-screen
 * bounds under the android:explode:screenBounds key. onAppear reads the end values and onDisappear
 * the start values; each gets an offset from calculateDistanceVector and hands the translations to
 * FloatFormatter.createAnimator. Appearing views use the decelerate interpolator and disappearing
 * ones the accelerate one. tempLocation is a shared scratch array that every location lookup
 * writes, so each result must be read before the next call.
 */
package app.core;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.xslots.client.R;

public final class ExplodeTransition extends VisibilityTransition {
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();
    public int[] tempLocation = new int[2];

    @Override
    public final Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        int[] position = this.tempLocation;
        // Without end values there are no captured bounds, so no animator is made.
        if (endValues == null) {
            return null;
        }
        Rect final_bounds = (Rect) endValues.values.get("android:explode:screenBounds");
        
        float x = view.getTranslationX();
        float y = view.getTranslationY();
        
        calculateDistanceVector(sceneRoot, final_bounds, position);
        
        // Here the offset translation is passed before the view's current translation, the reverse
        // of onDisappear's order, and the bounds come from the end values.
        float final_x = x + position[0];
        float final_y = y + position[1];
        
        return FloatFormatter.createAnimator(view, endValues, final_bounds.left, final_bounds.top, final_x, final_y, x, y, DECELERATE_INTERPOLATOR, this);
    }

    @Override
    public final Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        int[] position = this.tempLocation;
        if (startValues == null) {
            return null;
        }
        Rect start_bounds = (Rect) startValues.values.get("android:explode:screenBounds");
        int bounds_left = start_bounds.left;
        int bounds_top = start_bounds.top;
        
        float x = view.getTranslationX();
        float y = view.getTranslationY();
        
        // A position stored under transition_position overrides the captured bounds. The
        // translation is shifted by the gap between the two, and the bounds rect, which is the one
        // held in the values map, is moved there in place. bounds_left and bounds_top keep the
        // corner from before the move.
        int[] view_origin = (int[]) startValues.view.getTag(R.id.transition_position);
        
        float final_x, final_y;
        if (view_origin != null) {
            final_x = x;
            final_y = y;
            
            int dx = view_origin[0] - start_bounds.left;
            int dy = view_origin[1] - start_bounds.top;
            final_x += dx;
            final_y += dy;
            
            start_bounds.offsetTo(view_origin[0], view_origin[1]);
        } else {
            final_x = x;
            final_y = y;
        }
        
        calculateDistanceVector(sceneRoot, start_bounds, position);
        
        float final_x2 = final_x + position[0];
        float final_y2 = final_y + position[1];
        
        return FloatFormatter.createAnimator(view, startValues, bounds_left, bounds_top, x, y, final_x2, final_y2, ACCELERATE_INTERPOLATOR, this);
    }

    /**
     * Computes the direction from the root's on-screen centre, translation included, to the view's
     * centre, then scales it to the distance from that centre to the root's farthest corner.
     * Example: a root at screen 0,0 sized 1000 by 2000 with no translation and a view centred at
     * 800,1000 gives dx 300 and dy 0. The corner distances are 500 and 1000, so the length is
     * sqrt(1250000), about 1118, and out becomes 1118,0.
     */
    public final void calculateDistanceVector(ViewGroup sceneRoot, Rect viewBounds, int[] out) {
        int[] position = this.tempLocation;
        sceneRoot.getLocationOnScreen(position);
        
        int center_x = sceneRoot.getWidth() / 2;
        int x = position[0];
        int right = center_x + x;
        int center_y = sceneRoot.getHeight() / 2;
        int top = center_y + position[1];
        right += Math.round(sceneRoot.getTranslationX());
        top += Math.round(sceneRoot.getTranslationY());

        int viewX = viewBounds.centerX();
        int viewY = viewBounds.centerY();
        float dx = viewX - right;
        float dy = viewY - top;

        // A view centred exactly on the root gets a random direction, with each component between
        // -1 and 1, so it still moves.
        if (dx == 0 && dy == 0) {
            dx = (float) (Math.random() * 2.0d) - 1.0F;
            dy = (float) (Math.random() * 2.0d) - 1.0F;
        }
        
        float hyp = (float) Math.sqrt((dy * dy) + (dx * dx));
        
        // Removing the screen origin leaves the root-local centre plus the root's translation,
        // which the corner distances are measured from.
        right -= x;
        top -= position[1];
        
        int width = sceneRoot.getWidth();
        int xFurthestAway = Math.max(right, width - right);
        int height2 = sceneRoot.getHeight();
        int yFurthestAway = Math.max(top, height2 - top);
        
        float maxDimension = (float) Math.sqrt(((float) yFurthestAway * yFurthestAway) + ((float) xFurthestAway * xFurthestAway));
        // out may be tempLocation itself, which is why it is written only after position is no
        // longer read.
        out[0] = Math.round((dx / hyp) * maxDimension);
        out[1] = Math.round(maxDimension * (dy / hyp));
    }

    public final void captureScreenBounds(TransitionValues transitionValues) {
        View view = transitionValues.view;
        int[] position = this.tempLocation;
        view.getLocationOnScreen(position);
        int left = position[0];
        int top = position[1];
        int right = view.getWidth() + left;
        int bottom = view.getHeight() + top;
        transitionValues.values.put("android:explode:screenBounds", new Rect(left, top, right, bottom));
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        VisibilityTransition.captureValues(transitionValues);
        captureScreenBounds(transitionValues);
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        VisibilityTransition.captureValues(transitionValues);
        captureScreenBounds(transitionValues);
    }

    public ExplodeTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
