/*
 * Animates window insets changes for a view by tracking the last insets it saw and comparing each
 * new dispatch against them per inset type. When some types changed on a laid-out view, it picks
 * an interpolator and duration, dispatches a start to the registered callback, and builds a
 * ValueAnimator whose update and end listeners move progress between the old and new insets; the
 * animator, controller and bounds are handed to a pre-draw runnable. lastInsets is the shared
 * state: it is seeded from the root insets at construction and replaced on each dispatch. The
 * view's own insets handling runs unless another apply listener is tagged on it.
 */
package app.core;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import com.xslots.client.R;

import java.util.Objects;
import java.util.WeakHashMap;

public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {
    public final AbstractInsetsCallback listener;
    public ViewWindowInsets lastInsets;

    /**
     * Snapshots the view's current root insets as the first baseline; if there are none,
     * lastInsets starts null and is filled on a later dispatch.
     */
    public InsetsAnimationListener(View view, AbstractInsetsCallback abstractInsetsCallback) {
        ViewWindowInsets snapshot;
        this.listener = abstractInsetsCallback;
        WeakHashMap weakHashMap = ViewTagStore.tags;
        ViewWindowInsets rootInsets = WindowInsetsHelper.getRootWindowInsets(view);
        if (rootInsets != null) {
            // Picks the newest builder implementation the running SDK level supports, checking
            // from 36 downward, and falls back to the base builder below 29.
            snapshot = (Build.VERSION.SDK_INT >= 36 ? new InsetsImplApi36(rootInsets) : Build.VERSION.SDK_INT >= 35 ? new InsetsImplApi35(rootInsets) : Build.VERSION.SDK_INT >= 34 ? new InsetsImplApi34(rootInsets) : Build.VERSION.SDK_INT >= 31 ? new InsetsImplApi31(rootInsets) : Build.VERSION.SDK_INT >= 30 ? new InsetsImplApi30(rootInsets) : Build.VERSION.SDK_INT >= 29 ? new InsetsImplApi29(rootInsets) : new InsetsImplBase(rootInsets)).build();
        } else {
            snapshot = null;
        }
        this.lastInsets = snapshot;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Interpolator interpolator;
        // Before first layout nothing is animated; the insets are only recorded, so the first
        // laid-out dispatch compares against the state seen during layout.
        if (!view.isLaidOut()) {
            this.lastInsets = ViewWindowInsets.toWindowInsetsCompat(insets, view);
            // With no other apply-insets listener tagged on the view, the view's default handling
            // still runs; otherwise the insets are returned unchanged.
            if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                return view.onApplyWindowInsets(insets);
            }
            return insets;
        }
        ViewWindowInsets windowInsetsCompat = ViewWindowInsets.toWindowInsetsCompat(insets, view);
        InsetsInsets windowInsetsCompat2 = windowInsetsCompat.impl;
        // The baseline can still be null if construction found no root insets, so this retries
        // with the current root insets.
        if (this.lastInsets == null) {
            WeakHashMap weakHashMap = ViewTagStore.tags;
            this.lastInsets = WindowInsetsHelper.getRootWindowInsets(view);
        }
        ViewWindowInsets windowInsetsCompat3 = this.lastInsets;
        // Still no baseline: this dispatch is recorded and nothing is animated, since there is
        // nothing to compare against.
        if (windowInsetsCompat3 == null) {
            this.lastInsets = windowInsetsCompat;
            if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                return view.onApplyWindowInsets(insets);
            }
        } else {
            AbstractInsetsCallback callback = InsetsAnimationUtils.getCallback(view);
            // A callback whose saved insets equal the incoming ones means these insets were
            // already handled, so no second animation starts and the baseline is left as it is.
            if (callback != null && Objects.equals(callback.savedInsets, windowInsetsCompat)) {
                if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                    return view.onApplyWindowInsets(insets);
                }
            } else {
                int[] grownTypes = {0};
                int[] shrunkTypes = {0};
                ViewWindowInsets windowInsetsCompat4 = this.lastInsets;
                // compare every inset type and note whether it grew or shrank
                for (int i = 1; i <= 512; i <<= 1) {
                    EdgeInsets current = windowInsetsCompat2.getInsets(i);
                    EdgeInsets previous = windowInsetsCompat4.impl.getInsets(i);
                    int left = current.left;
                    int bottom = current.bottom;
                    int right = current.right;
                    int top = current.top;
                    int prevLeft = previous.left;
                    int prevBottom = previous.bottom;
                    int prevRight = previous.right;
                    int prevTop = previous.top;
                    // A type counts as grown if any edge increased and as shrunk if any edge
                    // decreased. A type whose edges moved both ways has both flags set and lands
                    // in neither mask. Example: bottom going from 100 to 300 with the other edges
                    // equal sets only grew.
                    int grew = (left > prevLeft || top > prevTop || right > prevRight || bottom > prevBottom) ? 1 : 0;
                    int shrank = (left < prevLeft || top < prevTop || right < prevRight || bottom < prevBottom) ? 1 : 0;
                    if (grew != shrank) {
                        if (grew != 0) {
                            grownTypes[0] = i | grownTypes[0];
                        } else {
                            shrunkTypes[0] = i | shrunkTypes[0];
                        }
                    }
                }
                int grownMask = grownTypes[0];
                int shrunkMask = shrunkTypes[0];
                int changedMask = grownMask | shrunkMask;
                if (changedMask != 0) {
                    // Type bit 8 takes precedence: growth there uses the path interpolator and
                    // shrinking uses the ease one. Otherwise bits in 519 (1, 2, 4 and 512) choose
                    // decelerate for growth or accelerate for shrinking, and any other change gets
                    // no interpolator.
                    if ((grownMask & 8) != 0) {
                        interpolator = InsetsAnimationUtils.pathInterpolator;
                    } else if ((shrunkMask & 8) != 0) {
                        interpolator = InsetsAnimationUtils.easeInterpolator;
                    } else if ((grownMask & 519) != 0) {
                        interpolator = InsetsAnimationUtils.decelerateInterpolator;
                    } else if ((shrunkMask & 519) != 0) {
                        interpolator = InsetsAnimationUtils.accelerateInterpolator;
                    } else {
                        interpolator = null;
                    }
                    // Duration is 160 ms when bit 8 is among the changed types and 250 ms
                    // otherwise.
                    InsetsAnimationController insetsAnimationController = new InsetsAnimationController(changedMask, interpolator, (changedMask & 8) != 0 ? 160L : 250L);
                    // The fraction is reset to 0 so the start dispatch and the first update see
                    // the initial state.
                    insetsAnimationController.impl.setFraction(0.0f);
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(insetsAnimationController.impl.getDurationMillis());
                    EdgeInsets currentChanged = windowInsetsCompat2.getInsets(changedMask);
                    EdgeInsets previousChanged = windowInsetsCompat4.impl.getInsets(changedMask);
                    // Bounds span the union of the changed types: for each edge, the smaller and
                    // the larger of the old and new values. For example, bottom 100 then 300 gives
                    // a lower bound of 100 and an upper bound of 300.
                    int min = Math.min(currentChanged.left, previousChanged.left);
                    int currentTop = currentChanged.top;
                    int previousTop = previousChanged.top;
                    EdgeInsets lowerBound = EdgeInsets.of(min, Math.min(currentTop, previousTop), Math.min(currentChanged.right, previousChanged.right), Math.min(currentChanged.bottom, previousChanged.bottom));
                    EdgeInsets upperBound = EdgeInsets.of(Math.max(currentChanged.left, previousChanged.left), Math.max(currentTop, previousTop), Math.max(currentChanged.right, previousChanged.right), Math.max(currentChanged.bottom, previousChanged.bottom));
                    InsetsAnimationSpec insetsAnimationSpec = new InsetsAnimationSpec(lowerBound, false, upperBound, 9);
                    // The start is dispatched with the new insets before the update and end
                    // listeners are attached.
                    InsetsAnimationUtils.dispatchStart(view, insetsAnimationController, windowInsetsCompat, false);
                    animator.addUpdateListener(new InsetsUpdateListener(insetsAnimationController, windowInsetsCompat, windowInsetsCompat4, changedMask, view));
                    animator.addListener(new InsetsEndListener(insetsAnimationController, view));
                    ViewPreDraw.add(view, new ViewRunnable(view, insetsAnimationController, insetsAnimationSpec, animator, 3, false));
                    // The baseline moves to the target insets now, so the next dispatch compares
                    // against them rather than a value from mid-animation.
                    this.lastInsets = windowInsetsCompat;
                    if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                        return view.onApplyWindowInsets(insets);
                    }
                } else {
                    // No type changed, so only the baseline is refreshed.
                    this.lastInsets = windowInsetsCompat;
                    if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                        return view.onApplyWindowInsets(insets);
                    }
                }
            }
        }
        return insets;
    }
}
