/*
 * View binding whose root is the ConstraintLayout it was built with; it binds no child views.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintBinding implements ViewBinding {
    public final ConstraintLayout layout;

    public ConstraintBinding(ConstraintLayout layout) {
        this.layout = layout;
    }

    @Override
    public final View getRoot() {
        return this.layout;
    }
}
