/*
 * View binding for a row layout. It holds a LinearLayout root and three text views, and getRoot
 * returns the root. The constructor only stores the views it is given, with no lookups or checks.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ItemRowBinding implements ViewBinding {
    public final MaterialTextView secondaryText;
    public final MaterialTextView bottomLeftText;
    public final LinearLayout root;
    public final MaterialTextView topLeftText;

    public ItemRowBinding(LinearLayout root, MaterialTextView topLeftText, MaterialTextView secondaryText, MaterialTextView bottomLeftText) {
        this.root = root;
        this.topLeftText = topLeftText;
        this.secondaryText = secondaryText;
        this.bottomLeftText = bottomLeftText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
