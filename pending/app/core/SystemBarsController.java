/*
 * Picks one SystemBarsImpl for the running SDK level in the constructor and forwards the
 * appearance, behavior and types values to it unchanged.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class SystemBarsController {
   public final SystemBarsImpl controller;

   public SystemBarsController(Window window, View view) {
      LocalizationProvider viewHelper = new LocalizationProvider(view);
      int sdkInt = Build.VERSION.SDK_INT;
      Object impl;
      // Checks run from the highest level down and the first match wins: SDK 33 gets
      // WindowInsetsControllerImpl, 28 gets Api26SystemBarsImpl and 25 gets LegacySystemBarsImpl.
      if(sdkInt >= 35) {
         impl = new Api35SystemBarsImpl(window, viewHelper);
      } else if(sdkInt >= 30) {
         impl = new WindowInsetsControllerImpl(window, viewHelper);
      } else if(sdkInt >= 26) {
         impl = new Api26SystemBarsImpl(window, viewHelper);
      } else {
         impl = new LegacySystemBarsImpl(window, viewHelper);
      }

      this.controller = (SystemBarsImpl)impl;
   }

   public final void setAppearance(int value) {
      this.controller.setAppearance(value);
   }

   public final void setBehavior(int value) {
      this.controller.setBehavior(value);
   }

   public final void setTypes(int value) {
      this.controller.setTypes(value);
   }
}
