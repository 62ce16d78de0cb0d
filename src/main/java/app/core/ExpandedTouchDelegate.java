/*
 * TouchDelegate that forwards a gesture to delegateView when its down lands in hitRect.
 * pressedInside carries that decision through move, up and cancel. Each forwarded event is
 * relocated: into insetRect's coordinates, or to the target's center when it lies within the
 * slop-widened area but outside insetRect.
 */
package app.core;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class ExpandedTouchDelegate extends TouchDelegate {
    public final Rect expandedRect;
    public final View delegateView;
    public final Rect hitRect;
    public final Rect insetRect;
    public final int touchSlop;
    public boolean pressedInside;

    public ExpandedTouchDelegate(View view, Rect bounds, Rect insetBounds) {
        super(bounds, view);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.hitRect = new Rect();
        this.expandedRect = new Rect();
        this.insetRect = new Rect();

        this.hitRect.set(bounds);
        this.expandedRect.set(bounds);
        // Negative insets widen each side by touchSlop, so bounds (0, 0, 100, 100) with slop 8
        // become (-8, -8, 108, 108).
        this.expandedRect.inset(-this.touchSlop, -this.touchSlop);
        this.insetRect.set(insetBounds);

        this.delegateView = view;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int action = event.getAction();

        boolean isInside = true;
        boolean shouldHandle = false;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                shouldHandle = this.hitRect.contains(x, y);
                isInside = shouldHandle;
                // A press outside the bounds leaves the earlier state untouched.
                if (shouldHandle) {
                    this.pressedInside = true;
                }
                break;

            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Moves and ups are forwarded only for a gesture whose down landed in hitRect. An
                // up ends that gesture but is still delivered.
                shouldHandle = this.pressedInside;
                if (action == MotionEvent.ACTION_UP) {
                    this.pressedInside = false;
                }
                if (shouldHandle) {
                    isInside = this.expandedRect.contains(x, y);
                } else {
                    isInside = true;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                shouldHandle = this.pressedInside;
                this.pressedInside = false;
                isInside = true;
                break;
        }

        if (!shouldHandle) {
            return false;
        } else {
            Rect insetRect = this.insetRect;
            View target = this.delegateView;

            // Outside expandedRect, or inside insetRect, the point is shifted into insetRect's
            // coordinates; between the two it moves to the target's center. With insetRect (20,
            // 20, 80, 80), (120, 50) becomes (100, 30), while (104, 50) goes to the center.
            if (!isInside || insetRect.contains(x, y)) {
                event.setLocation(x - (float) insetRect.left, y - (float) insetRect.top);
            } else {
                event.setLocation((float) (target.getWidth() / 2), (float) (target.getHeight() / 2));
            }

            return target.dispatchTouchEvent(event);
        }
    }
}
