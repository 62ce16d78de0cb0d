/*
 * View binding for a row whose ConstraintLayout root holds two ImageViews; getRoot returns that
 * root.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageRowBinding implements ViewBinding {
    public final ImageView firstImage;
    public final ConstraintLayout rootLayout;
    public final ImageView secondImage;

    /**
     * The arguments are the root first, then the two images in display order.
     */
    public ImageRowBinding(ConstraintLayout rootLayout, ImageView firstImage, ImageView secondImage) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
