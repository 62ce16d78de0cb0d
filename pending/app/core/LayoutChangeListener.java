/*
 * One layout-change callback shared by four kinds of target, chosen by type: 0 repositions an
 * AttachHelper's view, 1 posts carousel work, 2 sizes a navigation bar item's content and badge,
 * and any other type refreshes a PreviewView. Each branch casts the stored target to its own
 * class, so type and target must match when the listener is built, or onLayoutChange throws
 * ClassCastException.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationBarItemView;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int type;
    public final Object target;

    public LayoutChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                AttachHelper attachHelper = (AttachHelper) target;
                // Repositioning runs only when at least one edge moved, using the helper's anchor,
                // gravity and offsets.
                if (!(left == oldLeft && right == oldRight && top == oldTop && bottom == oldBottom)) {
                    view.getClass();
                    BaseFragment.updatePosition(attachHelper.anchor, view, attachHelper.gravity, attachHelper.xOffset, attachHelper.yOffset);
                    return;
                }
                return;
            case 1:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;
                // Only a change of width or height counts here, so a pure move posts nothing;
                // posting runs the task later on the view's queue instead of inside this callback.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    view.post(new FrameDrawTask(carouselLayoutManager, 18));
                    return;
                }
                return;
            case 2:
                NavigationBarItemView navigationBarItemView = (NavigationBarItemView) target;
                View contentView = navigationBarItemView.r;
                View badgeAnchor = navigationBarItemView.t;
                // Starts as 1; the height branch keeps it, otherwise it falls back to whether the
                // width was set.
                int changed = 1;
                // Visibility 0 is View.VISIBLE, so the badge bounds follow the anchor's drawing
                // rect only while the anchor is shown.
                if (badgeAnchor.getVisibility() == 0) {
                    BadgeDrawable badgeDrawable = navigationBarItemView.i1;
                    if (badgeDrawable != null) {
                        Rect rect = new Rect();
                        badgeAnchor.getDrawingRect(rect);
                        badgeDrawable.setBounds(rect);
                        badgeDrawable.j(badgeAnchor, null);
                    }
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) navigationBarItemView.q.getLayoutParams();
                // The required content size is the changed view's new size plus the margins of the
                // params read above; for example, width 80 with margins 8 and 8 needs 96.
                int contentWidth = layoutParams.leftMargin + layoutParams.rightMargin + (right - left);
                int contentHeight = layoutParams.topMargin + layoutParams.bottomMargin + (bottom - top);
                // Resizing happens only when j1 is 1 and d1 is -2; any other combination leaves
                // the content view as it is.
                if (navigationBarItemView.j1 == 1 && navigationBarItemView.d1 == -2) {
                    FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                    int widthChanged;
                    if (navigationBarItemView.d1 == -2 && contentView.getMeasuredWidth() != contentWidth) {
                        // The width is at least the required width, otherwise capped by b1 and by
                        // the item's measured width minus twice g1; required 96, b1 120, item 140
                        // and g1 12 give max(96, min(120, 116)) = 116.
                        contentParams.width = Math.max(contentWidth, Math.min(navigationBarItemView.b1, navigationBarItemView.getMeasuredWidth() - (navigationBarItemView.g1 * 2)));
                        widthChanged = 1;
                    } else {
                        widthChanged = 0;
                    }
                    // The height only grows: it is raised when the measured height is smaller and
                    // never shrunk.
                    if (contentView.getMeasuredHeight() < contentHeight) {
                        contentParams.height = contentHeight;
                    } else {
                        changed = widthChanged;
                    }
                    // setLayoutParams requests a new layout, so it is called only when the width
                    // or height was actually assigned.
                    if (changed != 0) {
                        contentView.setLayoutParams(contentParams);
                        return;
                    }
                    return;
                }
                return;
            default:
                PreviewView previewView = (PreviewView) target;
                int previewMode = PreviewView.m;
                // Only a size change refreshes the preview, and checkMainThread runs before the
                // viewport is read.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    previewView.a();
                    CameraThreads.checkMainThread();
                    previewView.getViewPort();
                    return;
                }
                return;
        }
    }
}
