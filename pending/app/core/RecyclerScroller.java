/*
 * Drives animated scrolling of a RecyclerView one frame at a time. fling and smoothScrollBy set up
 * an OverScroller starting from origin 0,0, put the view in the settling state and post this
 * runnable on the animation timeline. Each run reads the scroller's cumulative position and turns
 * the change since the previous frame into a delta. It offers that delta to nested scroll parents,
 * applies it to the list, reports the leftovers and reposts itself until the motion is done. run
 * and scheduleNext share the running and pendingPost flags, so a post requested during a frame
 * waits until that frame ends. lastX and lastY are reset with every new animation because each
 * frame's delta is measured from them.
 */
package app.core;

import android.os.Build;
import android.view.animation.Interpolator;
import android.widget.EdgeEffect;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class RecyclerScroller implements Runnable {
    public final RecyclerView recyclerView;
    /**
     * Scroller position seen at the previous frame; each frame's delta is the current position
     * minus these values.
     */
    public int lastX;
    public int lastY;
    /**
     * True only while run executes; during that time scheduleNext sets pendingPost instead of
     * posting.
     */
    public boolean running;
    public Interpolator interpolator;
    public boolean pendingPost;
    /**
     * Replaced whenever the interpolator changes, because an OverScroller takes its interpolator
     * only when it is constructed.
     */
    public OverScroller scroller;

    public RecyclerScroller(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        ScrollInterpolator defaultInterpolator = RecyclerView.R1;
        this.interpolator = defaultInterpolator;
        this.running = false;
        this.pendingPost = false;
        this.scroller = new OverScroller(recyclerView.getContext(), defaultInterpolator);
    }

    public final void fling(int velocityX, int velocityY) {
        RecyclerView recyclerView = this.recyclerView;
        // State 2 is the settling state; run sets it back to 0 only once no further frame is
        // pending.
        recyclerView.setScrollState(2);
        this.lastY = 0;
        this.lastX = 0;
        Interpolator interpolator = this.interpolator;
        // fling always returns to the default R1 interpolator, even after a smooth scroll used
        // another one.
        ScrollInterpolator defaultInterpolator = RecyclerView.R1;
        if (interpolator != defaultInterpolator) {
            this.interpolator = defaultInterpolator;
            this.scroller = new OverScroller(recyclerView.getContext(), defaultInterpolator);
        }
        // The fling starts at the origin with unbounded limits, so the scroller never clamps; run
        // decides where to stop from the amounts left unconsumed.
        this.scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        scheduleNext();
    }

    public final void scheduleNext() {
        if (this.running) {
            this.pendingPost = true;
            return;
        }
        RecyclerView recyclerView = this.recyclerView;
        // Removing first means at most one copy of this runnable is waiting on the view's queue.
        recyclerView.removeCallbacks(this);
        WeakHashMap viewTags = ViewHelper.viewTags;
        recyclerView.postOnAnimation(this);
    }

    public final void smoothScrollBy(int dx, int dy, int duration, Interpolator interpolator) {
        RecyclerView recyclerView = this.recyclerView;
        // Integer.MIN_VALUE asks for a derived duration. Example: dx 540, dy 100 and width 1080
        // give (540/1080 + 1) × 300 = 450 ms, and seven widths would give 2400, which is cut to
        // 2000. A zero view size with a nonzero distance divides to infinity and also ends at
        // 2000.
        if (duration == Integer.MIN_VALUE) {
            int absDx = Math.abs(dx);
            int absDy = Math.abs(dy);
            // The comparison is strict, so equal distances on both axes are timed against the
            // height.
            boolean horizontal = absDx > absDy;
            // duration grows with the distance relative to the view size, capped at 2000 ms
            duration = Math.min((int) ((((float) (horizontal ? absDx : absDy)) / (horizontal ? recyclerView.getWidth() : recyclerView.getHeight()) + 1.0f) * 300.0f), 2000);
        }
        // A null interpolator falls back to the default, so null never forces a new OverScroller
        // when the default is already in use.
        if (interpolator == null) {
            interpolator = RecyclerView.R1;
        }
        if (this.interpolator != interpolator) {
            this.interpolator = interpolator;
            this.scroller = new OverScroller(recyclerView.getContext(), interpolator);
        }
        this.lastX = 0;
        this.lastY = 0;
        recyclerView.setScrollState(2);
        this.scroller.startScroll(0, 0, dx, dy, duration);
        scheduleNext();
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        int[] pair = recyclerView.B1;
        // With recyclerView.n null nothing scrolls: pending posts are removed and the animation is
        // aborted, while the flags and the scroll state stay as they were.
        if (recyclerView.n == null) {
            recyclerView.removeCallbacks(this);
            this.scroller.abortAnimation();
            return;
        }
        this.pendingPost = false;
        // Set before any scrolling, so scheduleNext calls made during this frame only mark
        // pendingPost.
        this.running = true;
        recyclerView.p();
        OverScroller overScroller = this.scroller;
        // Returns false once the animation has ended; the frame then goes straight to the
        // finishing checks after this block.
        if (overScroller.computeScrollOffset()) {
            int currX = overScroller.getCurrX();
            int currY = overScroller.getCurrY();
            // Example: currX 120 after a lastX of 100 gives dx 20.
            int dx = currX - this.lastX;
            int dy = currY - this.lastY;
            this.lastX = currX;
            this.lastY = currY;
            // Each axis's delta passes through RecyclerView.o together with that axis's two edge
            // effects and the view size; the rest of the frame tries to apply what o returns.
            int unconsumedX = RecyclerView.o(dx, recyclerView.T0, recyclerView.V0, recyclerView.getWidth());
            int unconsumedY = RecyclerView.o(dy, recyclerView.U0, recyclerView.W0, recyclerView.getHeight());
            // preScrollPair, pair and nestedPair all point to the same B1 array, so it is zeroed
            // before each call that fills it and read straight after.
            int[] preScrollPair = recyclerView.B1;
            preScrollPair[0] = 0;
            preScrollPair[1] = 0;
            // When v returns true, the amounts it left in the array are subtracted before the list
            // itself scrolls.
            if (recyclerView.v(unconsumedX, unconsumedY, 1, preScrollPair, null)) {
                unconsumedX -= pair[0];
                unconsumedY -= pair[1];
            }
            if (recyclerView.getOverScrollMode() != 2) {
                recyclerView.n(unconsumedX, unconsumedY);
            }
            int consumedX;
            int consumedY;
            if (recyclerView.m != null) {
                pair[0] = 0;
                pair[1] = 0;
                // m0 writes into the shared array how far the list actually moved; the rest stays
                // unconsumed.
                recyclerView.m0(unconsumedX, unconsumedY, pair);
                consumedX = pair[0];
                consumedY = pair[1];
                unconsumedX -= consumedX;
                unconsumedY -= consumedY;
                ScrollAction scrollAction = recyclerView.n.e;
                // The action is stepped only when it is active and has finished its initial run.
                if (scrollAction != null && !scrollAction.pendingInitialRun && scrollAction.active) {
                    int itemCount = recyclerView.p1.b();
                    // With no items the action stops. A target past the end is clamped first.
                    // Example: with 10 items, target 15 becomes 9 before the step.
                    if (itemCount == 0) {
                        scrollAction.stop();
                    } else if (scrollAction.targetPosition >= itemCount) {
                        scrollAction.targetPosition = itemCount - 1;
                        scrollAction.onStep(consumedX, consumedY);
                    } else {
                        scrollAction.onStep(consumedX, consumedY);
                    }
                }
            } else {
                consumedX = 0;
                consumedY = 0;
            }
            if (!recyclerView.p.isEmpty()) {
                recyclerView.invalidate();
            }
            int[] nestedPair = recyclerView.B1;
            nestedPair[0] = 0;
            nestedPair[1] = 0;
            // After w, the array holds what w took of the leftovers; what remains decides the end
            // test and the edge glow below.
            recyclerView.w(consumedX, consumedY, unconsumedX, unconsumedY, null, 1, nestedPair);
            int remainingX = unconsumedX - pair[0];
            int remainingY = unconsumedY - pair[1];
            if (consumedX != 0 || consumedY != 0) {
                recyclerView.x(consumedX, consumedY);
            }
            if (!RecyclerView.d(recyclerView)) {
                recyclerView.invalidate();
            }
            boolean finishedX = overScroller.getCurrX() == overScroller.getFinalX();
            boolean finishedY = overScroller.getCurrY() == overScroller.getFinalY();
            // The motion is done when the scroller has finished, or when every axis has either
            // reached its final value or kept some leftover. Example: currX equals finalX and
            // remainingY is 30, so done is true.
            boolean done = overScroller.isFinished() || ((finishedX || remainingX != 0) && (finishedY || remainingY != 0));
            ScrollAction pendingAction = recyclerView.n.e;
            // An action still waiting for its initial run keeps frames coming even after the
            // motion is done.
            if ((pendingAction != null && pendingAction.pendingInitialRun) || !done) {
                scheduleNext();
                PrefetchWorker prefetchWorker = recyclerView.n1;
                if (prefetchWorker != null) {
                    prefetchWorker.schedulePrefetch(recyclerView, consumedX, consumedY);
                }
            } else {
                if (recyclerView.getOverScrollMode() != 2) {
                    int currVelocity = (int) overScroller.getCurrVelocity();
                    // The leftover's direction sets the sign, and the scroller's overall speed is
                    // used on every axis that has leftover. Example: remainingX -12 at speed 800
                    // gives velocityX -800, so T0 absorbs 800.
                    int velocityX = remainingX < 0 ? -currVelocity : remainingX > 0 ? currVelocity : 0;
                    int velocityY = remainingY < 0 ? -currVelocity : remainingY > 0 ? currVelocity : 0;
                    if (velocityX < 0) {
                        recyclerView.z();
                        EdgeEffect edgeEffect = recyclerView.T0;
                        // An edge effect absorbs only when it is not already animating.
                        if (edgeEffect.isFinished()) {
                            edgeEffect.onAbsorb(-velocityX);
                        }
                    } else if (velocityX > 0) {
                        recyclerView.A();
                        EdgeEffect edgeEffect2 = recyclerView.V0;
                        if (edgeEffect2.isFinished()) {
                            edgeEffect2.onAbsorb(velocityX);
                        }
                    }
                    if (velocityY < 0) {
                        recyclerView.B();
                        EdgeEffect edgeEffect3 = recyclerView.U0;
                        if (edgeEffect3.isFinished()) {
                            edgeEffect3.onAbsorb(-velocityY);
                        }
                    } else if (velocityY > 0) {
                        recyclerView.y();
                        EdgeEffect edgeEffect4 = recyclerView.W0;
                        if (edgeEffect4.isFinished()) {
                            edgeEffect4.onAbsorb(velocityY);
                        }
                    }
                    if (velocityX != 0 || velocityY != 0) {
                        recyclerView.postInvalidateOnAnimation();
                    }
                }
                if (RecyclerView.P1) {
                    ComponentHolder componentHolder = recyclerView.o1;
                    int[] positions = (int[]) componentHolder.positions;
                    if (positions != null) {
                        Arrays.fill(positions, -1);
                    }
                    componentHolder.count = 0;
                }
            }
            if (Build.VERSION.SDK_INT >= 35) {
                FrameRateHelper.reportVelocity(recyclerView, Math.abs(overScroller.getCurrVelocity()));
            }
        }
        ScrollAction scrollAction2 = recyclerView.n.e;
        // This runs even when the scroller had nothing left, so a waiting action still gets a zero
        // step in this frame.
        if (scrollAction2 != null && scrollAction2.pendingInitialRun) {
            scrollAction2.onStep(0, 0);
        }
        this.running = false;
        // A post requested during this frame is made now that running is false; without one, the
        // view returns to scroll state 0.
        if (this.pendingPost) {
            recyclerView.removeCallbacks(this);
            WeakHashMap viewTags = ViewHelper.viewTags;
            recyclerView.postOnAnimation(this);
            return;
        }
        recyclerView.setScrollState(0);
        recyclerView.u0(1);
    }
}
