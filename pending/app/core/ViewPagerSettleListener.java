/*
 * One animator listener with two roles chosen by kind. Kind 0, built from a ViewPager2 and a
 * callback, finishes a simulated drag when the animation ends: it closes the tracked drag, reports
 * page selection and scroll state, flings or snaps the list, and then runs the callback. Kind 1,
 * built from a spinner drawable and a ring, moves the spinner to its next cycle on each repeat and
 * clears its rotation count on start.
 */
package app.core;

import android.animation.Animator;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function0;

public final class ViewPagerSettleListener implements Animator.AnimatorListener {
    public final int kind;
    public final Object handler;
    public final Object source;

    public ViewPagerSettleListener(ViewPager2 source, Function0 handler) {
        this.kind = 0;
        this.source = source;
        this.handler = handler;
    }

    private final void ignoreCancel(Animator animator) {
    }

    private final void ignorePause(Animator animator) {
    }

    private final void ignoreRepeat(Animator animator) {
    }

    private final void ignoreResume(Animator animator) {
    }

    private final void ignoreStart(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                DragSimulator dragSimulator = ((ViewPager2) this.source).n;
                ScrollEventTracker scrollTracker = dragSimulator.scrollTracker;
                // The drag-finishing work runs only while the tracker still records a drag; the
                // callback at the end runs in either case.
                if (scrollTracker.dragging) {
                    if (scrollTracker.state != 1 || scrollTracker.dragging) {
                        // dragging is cleared first, then update recomputes the values checked
                        // below.
                        scrollTracker.dragging = false;
                        scrollTracker.update();
                        ScrollValues scrollValues = scrollTracker.values;
                        // Offset 0 means the pager rests exactly on a page. Selection is
                        // dispatched only if that page differs from where the drag started, then
                        // scroll state 0 (idle) is reported and the tracker is reset. A nonzero
                        // offset reports state 2 (settling) instead.
                        if (scrollValues.offset == 0) {
                            int i = scrollValues.position;
                            if (i != scrollTracker.startPosition) {
                                scrollTracker.dispatchSelected(i);
                            }
                            scrollTracker.dispatchStateChanged(0);
                            scrollTracker.resetState();
                        } else {
                            scrollTracker.dispatchStateChanged(2);
                        }
                    }
                    VelocityTracker velocityTracker = dragSimulator.velocityTracker;
                    // Velocity is measured in pixels per second (units of 1000) and capped at
                    // maxVelocity.
                    velocityTracker.computeCurrentVelocity(1000, dragSimulator.maxVelocity);
                    int xVelocity = (int) velocityTracker.getXVelocity();
                    int yVelocity = (int) velocityTracker.getYVelocity();
                    RecyclerView recyclerView = dragSimulator.recyclerView;
                    // When this call returns false, the pager snaps by scrolling through the
                    // computed distance to the snap view; a zero distance on both axes skips the
                    // scroll.
                    if (!recyclerView.J(xVelocity, yVelocity, recyclerView.h1, recyclerView.i1)) {
                        ViewPager2 viewPager2 = dragSimulator.pager;
                        View snapView = viewPager2.k.d(viewPager2.g);
                        if (snapView != null) {
                            int[] distance = viewPager2.k.b(viewPager2.g, snapView);
                            int i2 = distance[0];
                            if (i2 != 0 || distance[1] != 0) {
                                viewPager2.j.p0(i2, distance[1], false);
                            }
                        }
                    }
                }
                ((Function0) this.handler).invoke();
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                break;
            default:
                // Completes the ending cycle at full progress, then saves trim and rotation as the
                // start of the next cycle and moves to the next colour, wrapping around; with 4
                // colours, index 3 goes to 0.
                SpinnerDrawable spinnerDrawable = (SpinnerDrawable) this.handler;
                SpinnerRing spinnerRing = (SpinnerRing) this.source;
                spinnerDrawable.applyTransformation(1.0f, spinnerRing, true);
                spinnerRing.startingStartTrim = spinnerRing.startTrim;
                spinnerRing.startingEndTrim = spinnerRing.endTrim;
                spinnerRing.startingRotation = spinnerRing.rotation;
                spinnerRing.setColorIndex((spinnerRing.colorIndex + 1) % spinnerRing.colors.length);
                // While not finishing, the rotation count grows by one per cycle. When finishing,
                // the flag is cleared, the animator restarts with a 1332 ms duration, and the
                // arrow is hidden.
                if (!spinnerDrawable.finishing) {
                    spinnerDrawable.rotationCount += 1.0f;
                    break;
                } else {
                    spinnerDrawable.finishing = false;
                    animator.cancel();
                    animator.setDuration(1332L);
                    animator.start();
                    if (spinnerRing.showArrow) {
                        spinnerRing.showArrow = false;
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                break;
            default:
                ((SpinnerDrawable) this.handler).rotationCount = 0.0f;
                break;
        }
    }

    public ViewPagerSettleListener(SpinnerDrawable handler, SpinnerRing source) {
        this.kind = 1;
        this.handler = handler;
        this.source = source;
    }
}
