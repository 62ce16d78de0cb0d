package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding shared by the small two-view layouts (a flag, a banner, a divider row): the root,
 * its first and second bound view, and which layout it is.
 */
public final class DividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View startView;

    @NonNull
    public final View endView;

    public final int layoutKind;

    public DividerBinding(@NonNull View rootView, @NonNull View startView, @NonNull View endView, int layoutKind) {
        this.rootView = rootView;
        this.startView = startView;
        this.endView = endView;
        this.layoutKind = layoutKind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
