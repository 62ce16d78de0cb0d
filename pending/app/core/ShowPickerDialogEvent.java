/*
 * Picker event asking to show a phone picker dialog with the given parameters. Equality and hash
 * come only from pickerParams, so two events built from equal parameters count as the same event.
 */
package app.core;

import org.galtalin.picker.api.presentation.PickerParams;

public final class ShowPickerDialogEvent implements PickerEvent {
   public final PickerParams.Phone pickerParams;

   public ShowPickerDialogEvent(PickerParams.Phone pickerParams) {
      this.pickerParams = pickerParams;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once; otherwise only another ShowPickerDialogEvent with
      // equal params is equal.
      if (this != other) {
         if (other instanceof ShowPickerDialogEvent) {
            ShowPickerDialogEvent event = (ShowPickerDialogEvent) other;
            if (this.pickerParams.equals(event.pickerParams)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.pickerParams.hashCode();
   }

   @Override
   public final String toString() {
      return "ShowPickerDialog(pickerParams=" + this.pickerParams + ")";
   }
}
