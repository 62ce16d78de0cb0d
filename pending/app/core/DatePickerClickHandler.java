/*
 * Click listener for a MaterialDatePicker whose behavior is fixed by mode at construction, so one
 * class serves three buttons. Mode 0 calls a() on each listener in y1. Mode 1 forwards the clicked
 * view to each listener in z1. Both modes then call l0(false, false). Any other mode flips L1
 * between 0 and 1 and updates W1's toggle state, content description and tooltip to match.
 */
package app.core;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.xslots.client.R;

import java.util.Iterator;

public final class DatePickerClickHandler implements View.OnClickListener {
    public final int mode;
    public final MaterialDatePicker picker;

    public DatePickerClickHandler(MaterialDatePicker datePicker, int i) {
        this.mode = i;
        this.picker = datePicker;
    }

    @Override
    public final void onClick(View view) {
        int nextMode = 0;

        switch (this.mode) {
            case 0: {
                MaterialDatePicker materialDatePicker = this.picker;
                Iterator iterator = materialDatePicker.y1.iterator();
                while (iterator.hasNext()) {
                    MaterialPickerOnPositiveButtonClickListener listener = (MaterialPickerOnPositiveButtonClickListener) iterator.next();
                    // getClass throws a NullPointerException if u0() returns null, before that
                    // listener runs.
                    materialDatePicker.u0().getClass();
                    listener.a();
                }
                materialDatePicker.l0(false, false);
                break;
            }
            case 1: {
                MaterialDatePicker materialDatePicker = this.picker;
                Iterator iterator = materialDatePicker.z1.iterator();
                while (iterator.hasNext()) {
                    ((View.OnClickListener) iterator.next()).onClick(view);
                }
                materialDatePicker.l0(false, false);
                break;
            }
            default: {
                MaterialDatePicker materialDatePicker = this.picker;
                materialDatePicker.Y1.setEnabled(materialDatePicker.u0().u0());
                materialDatePicker.W1.toggle();

                // Any value other than 1 becomes 1 and 1 becomes 0, so repeated clicks alternate.
                int mode = materialDatePicker.L1;
                if (mode != 1) {
                    nextMode = 1;
                }
                materialDatePicker.L1 = nextMode;

                View toggleMode = materialDatePicker.W1;
                // Both the description and the tooltip follow the new L1: the calendar-input
                // strings when it is 1, the text-input strings otherwise.
                String modeDescription = nextMode == 1
                        ? toggleMode.getContext().getString(R.string.mtrl_picker_toggle_to_calendar_input_mode)
                        : toggleMode.getContext().getString(R.string.mtrl_picker_toggle_to_text_input_mode);

                materialDatePicker.W1.setContentDescription(modeDescription);

                View tooltipView = materialDatePicker.W1;
                String tooltip = materialDatePicker.L1 == 1
                        ? tooltipView.getContext().getString(R.string.mtrl_picker_toggle_to_calendar_input_mode_tooltip)
                        : tooltipView.getContext().getString(R.string.mtrl_picker_toggle_to_text_input_mode_tooltip);

                TooltipHelper.setTooltip(materialDatePicker.W1, tooltip);
                // x0 runs last, after L1 and W1 are already updated.
                materialDatePicker.x0();
                break;
            }
        }
    }
}
