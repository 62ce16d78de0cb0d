/*
 * View binding that holds two DsTextField references: the root of the layout, which getRoot
 * returns, and tvSecondaryMode.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import org.galtalin.uikit.components.text_field.DsTextField;

public final class TextPickerBinding implements ViewBinding {
   public final DsTextField rootView;
   public final DsTextField tvSecondaryMode;

   public TextPickerBinding(DsTextField rootView, DsTextField tvSecondaryMode) {
      this.rootView = rootView;
      this.tvSecondaryMode = tvSecondaryMode;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
