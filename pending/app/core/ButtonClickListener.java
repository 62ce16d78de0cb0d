/*
 * Handles clicks on the autospin menu buttons of an AutospinFragment. The stored index picks a
 * spin mode, and a click closes the menu, sets that mode on the fragment's view model and marks
 * the matching button active.
 */
package app.core;

import kotlin.reflect.KProperty;
import android.view.View;

public final class ButtonClickListener
  implements View.OnClickListener {

    /**
     * The index is chosen at construction and fixed; it alone decides which branch onClick takes.
     */
    public final int buttonIndex;
    public final AutospinFragment fragment;

    public ButtonClickListener(
            final AutospinFragment ddialogProvider, final int dpublic
    ) {
        super();
        this.buttonIndex = dpublic;
        this.fragment = ddialogProvider;
    }

    @Override
    public final void onClick(final View view) {
        final int index = this.buttonIndex;
        final AutospinFragment fragment = this.fragment;
        // Indexes 0 to 3 map to endless, 5, 10 and 25 spins; any other value, such as 4 or a
        // negative, selects 50. Each branch runs the same three steps in the same order: close the
        // menu, set the mode, then activate its own button.
        switch (index) {
            case 0: {
                final KProperty[] properties = AutospinFragment.delegatedProperties;
                fragment.closeMenu();
                fragment.getViewModel().setSelectSpinMode(AutospinMode.AUTOSPIN_ENDLESS);
                fragment.getBinding().autospinEndlessButton.setActive(true);
                return;
            }
            case 1: {
                final KProperty[] properties = AutospinFragment.delegatedProperties;
                fragment.closeMenu();
                fragment.getViewModel().setSelectSpinMode(AutospinMode.AUTOSPIN_5);
                fragment.getBinding().autospin5Button.setActive(true);
                return;
            }
            case 2: {
                final KProperty[] properties = AutospinFragment.delegatedProperties;
                fragment.closeMenu();
                fragment.getViewModel().setSelectSpinMode(AutospinMode.AUTOSPIN_10);
                fragment.getBinding().autospin10Button.setActive(true);
                return;
            }
            case 3: {
                final KProperty[] properties = AutospinFragment.delegatedProperties;
                fragment.closeMenu();
                fragment.getViewModel().setSelectSpinMode(AutospinMode.AUTOSPIN_25);
                fragment.getBinding().autospin25Button.setActive(true);
                return;
            }
            default: {
                final KProperty[] properties = AutospinFragment.delegatedProperties;
                fragment.closeMenu();
                fragment.getViewModel().setSelectSpinMode(AutospinMode.AUTOSPIN_50);
                fragment.getBinding().autospin50Button.setActive(true);
                return;
            }
        }

    }
}
