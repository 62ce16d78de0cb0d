/*
 * Drives a swipe-to-dismiss gesture on a SwipeBackLayout by answering a drag helper's callbacks
 * and writing the layout's edge, currentOffset and state fields. Only the layout's capturedView
 * can be grabbed; the clamp methods pick the edge from the drag direction and keep the view within
 * it, onPositionChanged turns the position into an offset and two progress fractions, and
 * onReleased settles the view fully out toward the edge or back to 0. onDragStateChanged runs the
 * finish action when the state returns to 0 with the offset at the finish offset.
 */
package app.core;

import android.view.View;

import java.util.WeakHashMap;

import org.galtalin.ui_core.viewcomponents.views.SwipeBackLayout;

public final class SwipeBackDragCallback extends DragCallback {
    public final SwipeBackLayout layout;

    public SwipeBackDragCallback(SwipeBackLayout layout) {
        this.layout = layout;
    }

    @Override // app.core.DragCallback
    public final int getHorizontalDragRange(View view) {
        return this.layout.width;
    }

    @Override // app.core.DragCallback
    public final int getVerticalDragRange(View view) {
        return this.layout.height;
    }

    @Override // app.core.DragCallback
    public final void onDragStateChanged(int i) {
        SwipeBackLayout swipeBackLayout = this.layout;
        // The previous state is read before the new one is stored, so the finish check sees the
        // transition out of state 1 or 2.
        int i2 = swipeBackLayout.state;
        boolean z = i2 == 1 || i2 == 2;
        if (i == i2) {
            return;
        }
        // doOnFinish runs only on a change into state 0 and only when the offset equals the finish
        // offset exactly; stopping short changes the state without finishing.
        if (z && i == 0 && swipeBackLayout.currentOffset == SwipeBackLayout.computeFinishOffset(swipeBackLayout)) {
            swipeBackLayout.getDoOnFinish().invoke();
        }
        swipeBackLayout.state = i;
    }

    @Override // app.core.DragCallback
    public final void onPositionChanged(View view, int i, int i2) {
        SwipeBackLayout swipeBackLayout = this.layout;
        int ordinal = swipeBackLayout.edge.ordinal();
        int offset;
        // Ordinals 0 and 2 are horizontal edges measured by the left position, 1 and 3 vertical
        // ones measured by the top; the absolute value makes the offset positive either way.
        if (ordinal == 0 || ordinal == 2) {
            offset = Math.abs(i);
        } else if (ordinal == 1 || ordinal == 3) {
            offset = Math.abs(i2);
        } else {
            ErrorReporter.unexpectedBranch();
            return;
        }
        // onReleased and onDragStateChanged later read this stored distance.
        swipeBackLayout.currentOffset = offset;
        float finishAnchor = offset / swipeBackLayout.getFinishAnchor();
        if (finishAnchor >= 1.0f) {
            finishAnchor = 1.0f;
        }
        // Progress toward the finish offset, capped at 1: an offset of 300 against 600 passes 0.5,
        // and 700 passes 1.0. The first fraction is capped against the finish anchor the same way.
        float computeFinishOffset = (float) swipeBackLayout.currentOffset / SwipeBackLayout.computeFinishOffset(swipeBackLayout);
        if (computeFinishOffset >= 1.0f) {
            computeFinishOffset = 1.0f;
        }
        swipeBackLayout.getDoOnSwipeBack().invoke(Float.valueOf(finishAnchor), Float.valueOf(computeFinishOffset));
    }

    @Override // app.core.DragCallback
    public final void onReleased(View view, float f, float f2) {
        SwipeBackLayout swipeBackLayout = this.layout;
        DragHelper dragHelper = swipeBackLayout.dragHelper;
        int currentOffset = swipeBackLayout.currentOffset;
        // Nothing to decide when the offset is 0 or already equals the finish offset, so the
        // release is ignored.
        if (currentOffset == 0 || currentOffset == SwipeBackLayout.computeFinishOffset(swipeBackLayout)) {
            return;
        }
        // A fast enough fling away from the edge finishes unless the content can still scroll;
        // otherwise the offset is compared with the finish anchor.
        boolean fling = false;
        if (swipeBackLayout.getEnableFlingBack()) {
            int ordinal = swipeBackLayout.edge.ordinal();
            if (ordinal == 0 || ordinal == 2) {
                // The fling must not point back toward the start: for ordinal 0 the x velocity
                // must be zero or positive, for ordinal 2 zero or negative.
                boolean rightDirection = ordinal == 0 ? !(f < 0.0f) : !(f > 0.0f);
                // Horizontal speed must dominate and exceed 2000: f of 2500 with f2 of 300
                // qualifies, while f of 1800 does not.
                if (rightDirection && Math.abs(f) > Math.abs(f2) && Math.abs(f) > 2000.0d) {
                    View scrollView = swipeBackLayout.scrollView;
                    // A scroll view that can still scroll toward the edge cancels the fling; with
                    // no scroll view the fling stands.
                    boolean canScroll = swipeBackLayout.edge == Edge.LEFT
                            ? scrollView != null && scrollView.canScrollHorizontally(-1)
                            : scrollView != null && scrollView.canScrollHorizontally(1);
                    fling = !canScroll;
                }
            } else if (ordinal == 1 || ordinal == 3) {
                boolean rightDirection = ordinal == 1 ? !(f2 < 0.0f) : !(f2 > 0.0f);
                if (rightDirection && Math.abs(f2) > Math.abs(f) && Math.abs(f2) > 2000.0d) {
                    View scrollView = swipeBackLayout.scrollView;
                    // Same rule for vertical edges: with no scroll view, or one that cannot scroll
                    // further toward the edge, the fling counts.
                    fling = swipeBackLayout.edge == Edge.TOP
                            ? scrollView == null || !scrollView.canScrollVertically(-1)
                            : scrollView == null || !scrollView.canScrollVertically(1);
                }
            } else {
                ErrorReporter.unexpectedBranch();
                return;
            }
        }
        // Example: with a finish anchor of 300 and no fling, a release at 250 settles back to 0,
        // while 350 finishes.
        boolean finish;
        if (fling) {
            // A fling finishes, its scroll check was already made for its edge;
            // without a fling the offset must reach the finish anchor.
            finish = true;
        } else if (!(swipeBackLayout.currentOffset >= swipeBackLayout.getFinishAnchor())) {
            swipeBackLayout.getFinishAnchor();
            finish = false;
        } else {
            finish = true;
        }
        int ordinal2 = swipeBackLayout.edge.ordinal();
        boolean settling;
        // Ordinal 0 finishes at plus width and 2 at minus width on x; 1 at plus height and 3 at
        // minus height on y; a release that does not finish settles at 0.
        if (ordinal2 == 0) {
            settling = dragHelper.settleAt(finish ? swipeBackLayout.width : 0, 0);
        } else if (ordinal2 == 1) {
            settling = dragHelper.settleAt(0, finish ? swipeBackLayout.height : 0);
        } else if (ordinal2 == 2) {
            settling = dragHelper.settleAt(finish ? -swipeBackLayout.width : 0, 0);
        } else if (ordinal2 == 3) {
            settling = dragHelper.settleAt(0, finish ? -swipeBackLayout.height : 0);
        } else {
            ErrorReporter.unexpectedBranch();
            return;
        }
        // Only when settleAt reports true does the layout request a redraw on the next animation
        // frame.
        if (settling) {
            WeakHashMap weakHashMap = a.uzk.a_3;
            swipeBackLayout.postInvalidateOnAnimation();
        }
    }

    @Override // app.core.DragCallback
    public final int clampHorizontal(View view, int i) {
        SwipeBackLayout swipeBackLayout = this.layout;
        // In horizontal orientation the edge is re-chosen on each call: a positive left picks LEFT
        // when the scroll view is absent or cannot scroll left, a negative left picks RIGHT when
        // it cannot scroll right.
        if (swipeBackLayout.orientation == Orientation.HORIZONTAL) {
            View scrollView = swipeBackLayout.scrollView;
            if ((scrollView != null ? !scrollView.canScrollHorizontally(-1) : true) && i > 0) {
                swipeBackLayout.edge = Edge.LEFT;
            } else {
                View scrollView2 = swipeBackLayout.scrollView;
                if ((scrollView2 != null ? !scrollView2.canScrollHorizontally(1) : true) && i < 0) {
                    swipeBackLayout.edge = Edge.RIGHT;
                }
            }
        }
        // LEFT keeps left between the left padding and the width: with padding 0 and width 1080,
        // 1200 becomes 1080.
        if (swipeBackLayout.edge == Edge.LEFT) {
            View scrollView = swipeBackLayout.scrollView;
            if ((scrollView != null ? !scrollView.canScrollHorizontally(-1) : true) && i > 0) {
                int paddingLeft = swipeBackLayout.getPaddingLeft();
                int width = swipeBackLayout.width;
                return Math.min(Math.max(i, paddingLeft), width);
            }
        }
        // RIGHT keeps left between minus the width and the left padding, so -1500 with width 1080
        // and padding 0 becomes -1080.
        if (swipeBackLayout.edge == Edge.RIGHT) {
            View scrollView = swipeBackLayout.scrollView;
            if ((scrollView != null ? !scrollView.canScrollHorizontally(1) : true) && i < 0) {
                int minLeft = -swipeBackLayout.width;
                int paddingLeft = swipeBackLayout.getPaddingLeft();
                return Math.min(Math.max(i, minLeft), paddingLeft);
            }
        }
        // Any other case pins the view at 0, including a drag toward an edge whose scroll view can
        // still scroll that way.
        return 0;
    }

    @Override // app.core.DragCallback
    public final int clampVertical(View view, int i) {
        SwipeBackLayout swipeBackLayout = this.layout;
        // Vertical counterpart: a positive top picks TOP and a negative top picks BOTTOM, each
        // only when the scroll view cannot scroll further that way.
        if (swipeBackLayout.orientation == Orientation.VERTICAL) {
            View scrollView = swipeBackLayout.scrollView;
            if ((scrollView != null ? !scrollView.canScrollVertically(-1) : true) && i > 0) {
                swipeBackLayout.edge = Edge.TOP;
            } else {
                View scrollView2 = swipeBackLayout.scrollView;
                if ((scrollView2 != null ? !scrollView2.canScrollVertically(1) : true) && i < 0) {
                    swipeBackLayout.edge = Edge.BOTTOM;
                }
            }
        }
        if (swipeBackLayout.edge == Edge.TOP) {
            View scrollView = swipeBackLayout.scrollView;
            if ((scrollView != null ? !scrollView.canScrollVertically(-1) : true) && i > 0) {
                int paddingTop = swipeBackLayout.getPaddingTop();
                int height = swipeBackLayout.height;
                // With padding 0 and height 2000, a top of 2500 clamps to 2000.
                return Math.min(Math.max(i, paddingTop), height);
            }
        }
        if (swipeBackLayout.edge == Edge.BOTTOM) {
            View scrollView = swipeBackLayout.scrollView;
            if ((scrollView != null ? !scrollView.canScrollVertically(1) : true) && i < 0) {
                int minTop = -swipeBackLayout.height;
                int paddingTop = swipeBackLayout.getPaddingTop();
                return Math.min(Math.max(i, minTop), paddingTop);
            }
        }
        // Otherwise top stays 0, so the view moves vertically only while the edge is TOP or
        // BOTTOM.
        return 0;
    }

    @Override // app.core.DragCallback
    public final boolean tryCapture(View view, int i) {
        // Only the layout's capturedView may be dragged; any other view is refused.
        return view == this.layout.capturedView;
    }
}
