/*
 * Sets the horizontal padding of an account selection's main flow once, on the first layout pass
 * after the listener is registered, and then stops listening. The mode picks the side: mode 0 pads
 * the start side (left in left-to-right layouts, right in right-to-left ones), and any other mode
 * pads the end side. The padding is zero when paddingEnabled is true and the space_8 dimension
 * otherwise.
 */
package app.core;

import android.view.View;

import com.xslots.client.R;

import org.galtalin.uikit.components.account_selection.DsAccountSelection;

public final class AccountSelectionLayoutListener2 implements View.OnLayoutChangeListener {
    public final int mode;
    public final boolean paddingEnabled;
    public final DsAccountSelection selection;

    public AccountSelectionLayoutListener2(boolean paddingEnabled, DsAccountSelection dsAccountSelection, int mode) {
        this.mode = mode;
        this.paddingEnabled = paddingEnabled;
        this.selection = dsAccountSelection;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int value;
        switch (this.mode) {
            case 0:
                // getClass() throws NullPointerException if view is null, before anything is
                // changed.
                view.getClass();
                // Removing the listener first makes it one-shot, so later layout passes leave the
                // padding alone.
                view.removeOnLayoutChangeListener(this);
                boolean noPaddingFirst = this.paddingEnabled;
                DsAccountSelection dsAccountSelection = this.selection;
                // For example, with paddingEnabled false and a left-to-right layout, the left
                // padding becomes the space_8 pixel offset.
                value = noPaddingFirst ? 0 : dsAccountSelection.getResources().getDimensionPixelOffset(R.dimen.space_8);
                int defaultValue = DsAccountSelection.DEFAULT_VALUE;
                if (dsAccountSelection.isRtl()) {
                    dsAccountSelection.binding.accountMainFlow.setPaddingRight(value);
                    return;
                } else {
                    dsAccountSelection.binding.accountMainFlow.setPaddingLeft(value);
                    return;
                }
            default:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                boolean noPaddingSecond = this.paddingEnabled;
                DsAccountSelection otherSelection = this.selection;
                value = noPaddingSecond ? 0 : otherSelection.getResources().getDimensionPixelOffset(R.dimen.space_8);
                int otherDefaultValue = DsAccountSelection.DEFAULT_VALUE;
                // The sides are swapped relative to mode 0, so this branch pads the end edge in
                // both directions.
                if (otherSelection.isRtl()) {
                    otherSelection.binding.accountMainFlow.setPaddingLeft(value);
                    return;
                } else {
                    otherSelection.binding.accountMainFlow.setPaddingRight(value);
                    return;
                }
        }
    }
}
