/*
 * View binding for a FrameLayout root holding one AppCompatButton; the caller supplies both views,
 * and getRoot returns the frame layout.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

public final class ViewBinding2 implements ViewBinding {
    public final AppCompatButton button;
    public final FrameLayout root;

    public ViewBinding2(FrameLayout root, AppCompatButton button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
