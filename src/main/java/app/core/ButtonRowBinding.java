/*
 * View binding for a row made of a LinearLayout root holding one MaterialButton. Both views are
 * passed in already inflated and kept as final fields.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonRowBinding implements ViewBinding {
    public final MaterialButton button;
    public final LinearLayout root;

    public ButtonRowBinding(LinearLayout root, MaterialButton button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
