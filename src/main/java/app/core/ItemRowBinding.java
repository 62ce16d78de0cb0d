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

    public ItemRowBinding(LinearLayout linearLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        this.root = linearLayout;
        this.topLeftText = materialTextView;
        this.secondaryText = materialTextView2;
        this.bottomLeftText = materialTextView3;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
