/*
 * Defines a dialog view that exposes its checkbox and its negative, neutral and positive buttons,
 * and takes a DialogFields model to display.
 */
package app.core;

import android.view.View;

import org.galtalin.uikit.components.check_box.old.DsCheckBoxOld;
import org.galtalin.uikit.components.dialog.DialogFields;

public interface DialogView2 {
   DsCheckBoxOld getChecker();

   View getNegativeButton();

   View getNeutralButton();

   View getPositiveButton();

   void setModel(DialogFields model);
}
