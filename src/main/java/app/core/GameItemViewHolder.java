package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View binding over a root FrameLayout, an icon ImageView and a title TextView; getRoot returns
 * the frame layout as the binding's root view.
 */
public final class GameItemViewHolder implements ViewBinding {
    public final ImageView iconView;
    public final FrameLayout rootLayout;
    public final TextView titleView;

    public GameItemViewHolder(FrameLayout rootLayout, ImageView iconView, TextView titleView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
