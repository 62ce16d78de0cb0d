/*
 * A ConstraintLayout that reads and sets the text, text size, margins and background of one inner
 * text view. Every accessor reaches that view through getBinding, so the binding is created the
 * first time any of them runs.
 */
package app.core;

import kotlin.Lazy;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextCellView extends ConstraintLayout {
    public final Lazy bindingHolder;

    public TextCellView(Context context) {
        super(context, null, 0);
        // BindingInitializer is given this view in both view arguments, and the binding is only
        // built when getValue is first called.
        this.bindingHolder = DelegateFactory.createDelegate(LazyMode.NONE, new BindingInitializer(6, this, this));
    }

    private final BindingHolderView getBinding() {
        return (BindingHolderView) this.bindingHolder.getValue();
    }

    public final String getText() {
        return getBinding().textView.getText().toString();
    }

    public final float getTextSize() {
        return getBinding().textView.getTextSize();
    }

    public final void applyStyle() {
        BaseViewHolderItem.applyPadding(getBinding().textView, 2, 48, 2, 2);
    }

    public final void setMargins(int left, int top, int start, int bottom) {
        // -1 for both sizes is MATCH_PARENT. These params replace any earlier ones, and the third
        // argument becomes the right margin.
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -1);
        layoutParams2.setMargins(left, top, start, bottom);
        getBinding().textView.setLayoutParams(layoutParams2);
    }

    public final void setDrawable(int resId) {
        View textView = getBinding().textView;
        Context context = getContext();
        context.getClass();
        textView.setBackground(context.getDrawable(resId));
    }

    public final void setText(String text) {
        // A null text throws NullPointerException before the view is touched.
        text.getClass();
        getBinding().textView.setText(text);
    }

    public final void setTextSize(float size) {
        // Unit 0 is pixels, the same unit getTextSize returns, so a size that was read can be
        // written back unchanged.
        getBinding().textView.setTextSize(0, size);
    }
}
