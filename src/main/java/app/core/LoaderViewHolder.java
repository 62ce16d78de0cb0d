/*
 * Holds the views of a loader layout: a loader, left and right icons and a frame container. The
 * loader, not the container, is returned as the root view.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.galtalin.ui_core.viewcomponents.loader.LoaderView;

public final class LoaderViewHolder implements ViewBinding {
    public final FrameLayout container;
    public final ImageView leftIcon;
    public final LoaderView loader;
    public final ImageView rightIcon;

    public LoaderViewHolder(LoaderView loader, ImageView icon, ImageView rightIcon, FrameLayout container) {
        this.loader = loader;
        // The icon parameter is stored as the left icon.
        this.leftIcon = icon;
        this.rightIcon = rightIcon;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return loader;
    }
}
