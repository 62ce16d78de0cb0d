/*
 * Focus listener for DsTextField with two modes. Mode 0 animates the floating hint between its
 * resting place and the input view when the input is empty, then updates underline, hint and
 * helper colours for the new focus state. Any other mode replaces the field's text with the
 * StringsKt.h0 result of its current text.
 */
package app.core;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.text.StringsKt;

import org.galtalin.uikit.components.text_field.DsTextField;
import org.galtalin.uikit.components.text_field.middle.MiddleInputView;

public final class TextFieldFocusListener implements View.OnFocusChangeListener {

    public final int mode;
    public final DsTextField field;

    public TextFieldFocusListener(DsTextField dsTextField, int i) {
        this.mode = i;
        this.field = dsTextField;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        DsTextField target;
        switch (this.mode) {
            // The hint animates only when a middle input view exists, holds no value and a hint
            // view is present; every path reaches the colour updates below with target set to the
            // same field.
            case 0:
                DsTextField dsTextField = this.field;
                MiddleInputView middleView = dsTextField.middleView;
                boolean alignLeft = dsTextField.leftAligned;
                if (middleView != null) {
                    if (middleView.hasValue()) {
                        target = dsTextField;
                    } else {
                        HintView hintView = dsTextField.hintView;
                        if (hintView != null) {
                            // Alignment picks which edges to compare: left edges when
                            // left-aligned, right edges otherwise. Example: input left 40 and hint
                            // left 16 give an x offset of 24.
                            int leftPosition = alignLeft ? middleView.getLeft() : middleView.getRight();
                            int leftPosition2 = alignLeft ? hintView.getLeft() : hintView.getRight();
                            (dsTextField.hintAnimator = new AnimatorSet()).setInterpolator(dsTextField.hintInterpolator);
                            AnimatorSet durationSet = dsTextField.hintAnimator;
                            if (durationSet != null) {
                                durationSet.setDuration(100L);
                            }
                            boolean focused = hasFocus;
                            AnimatorSet listenerSet = dsTextField.hintAnimator;
                            if (listenerSet != null) {
                                listenerSet.addListener(new IndicatorAnimatorListener(hintView, focused, hintView));
                            }
                            AnimatorSet playSet = dsTextField.hintAnimator;
                            if (playSet != null) {
                                // On gaining focus the hint starts at the input's offset, moves to
                                // 0 and fades in; on losing focus it moves from 0 to the offset
                                // and fades out. Example: an x offset of 24 runs 24 to 0 on focus
                                // and 0 to 24 on blur.
                                float[] translationX = new float[2];
                                translationX[0] = focused ? (float) (leftPosition - leftPosition2) : 0.0f;
                                translationX[1] = focused ? 0.0f : (float) (leftPosition - leftPosition2);
                                playSet.playTogether(
                                        ObjectAnimator.ofFloat(hintView, FrameLayout.TRANSLATION_X, translationX),
                                        ObjectAnimator.ofFloat(hintView, FrameLayout.TRANSLATION_Y, new float[]{focused ? (float) (middleView.getTop() - hintView.getTop()) : 0.0f, focused ? 0.0f : (float) (middleView.getTop() - hintView.getTop())}),
                                        ObjectAnimator.ofFloat(hintView, FrameLayout.ALPHA, new float[]{focused ? 0.0f : 1.0f, focused ? 1.0f : 0.0f})
                                );
                            }
                            AnimatorSet startSet = dsTextField.hintAnimator;
                            if (startSet != null) {
                                startSet.start();
                                target = dsTextField;
                            } else {
                                target = dsTextField;
                            }
                        } else {
                            target = dsTextField;
                        }
                    }
                } else {
                    target = dsTextField;
                }
                UnderlineView underlineView = target.underlineView;
                // invalidate makes the underline redraw with its new focused flag.
                underlineView.focused = hasFocus;
                underlineView.invalidate();
                HintView hintView2 = target.hintView;
                if (hintView2 != null) {
                    hintView2.focused = hasFocus;
                    // The error colour takes priority over focus; otherwise the focused or default
                    // colour applies.
                    hintView2.setTextColor(hintView2.error ? hintView2.errorColor : hasFocus ? hintView2.focusedColor : hintView2.defaultColor);
                }
                HelperTextView helperTextView = target.helperTextView;
                if (helperTextView != null) {
                    // Helper text ignores focus: error colour when in error, default colour
                    // otherwise.
                    helperTextView.setTextColor(helperTextView.error ? helperTextView.errorColor : helperTextView.defaultColor);
                    return;
                }
                return;
            default:
                DsTextField textField = this.field;
                CharSequence text = textField.getText();
                // Null text stays null instead of being converted.
                textField.setText(text != null ? StringsKt.h0(text) : null);
                return;
        }
    }
}
