/*
 * One-shot listener: on the first layout change it unregisters itself from the view, then asks the
 * launcher to move the snackbar above the stored offset.
 */
package app.core;

import android.view.View;

public final class LayoutChangeListener2 implements View.OnLayoutChangeListener {
    public final SnackbarLauncher owner;
    public final SnackbarWrapper target;
    public final float offset;

    public LayoutChangeListener2(SnackbarLauncher launcher, SnackbarWrapper snackbar, float offset) {
        this.owner = launcher;
        this.target = snackbar;
        this.offset = offset;
    }

    @Override
    public void onLayoutChange(final View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.getClass();
        // Because removal comes first, later layouts, including any caused by the move, do not
        // call this listener again.
        v.removeOnLayoutChangeListener(this);
        this.owner.moveAboveY(this.target, this.offset);
    }
}
