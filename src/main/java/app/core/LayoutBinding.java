/*
 * Holds the views of a layout, namely its root constraint layout, an image view and start and end
 * frame containers. getRoot returns that root to view-binding callers.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutBinding implements ViewBinding {
    public final FrameLayout endContainer;
    public final AppCompatImageView image;
    public final ConstraintLayout root;
    public final FrameLayout startContainer;

    public LayoutBinding(ConstraintLayout root, AppCompatImageView image, FrameLayout startContainer, FrameLayout endContainer) {
        this.root = root;
        this.image = image;
        this.startContainer = startContainer;
        this.endContainer = endContainer;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
