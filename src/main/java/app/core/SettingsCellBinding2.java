/*
 * A view binding over two settings cells and a middle title. The first cell is reported as the
 * root view, so anything attaching this binding gets that cell and not a container holding all
 * three.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import org.galtalin.uikit.components.cells.DsSettingsCell;
import org.galtalin.uikit.components.cells.middle.DsCellMiddleTitle;

public final class SettingsCellBinding2 implements ViewBinding {
   public final DsSettingsCell firstCell;
   public final DsCellMiddleTitle middleTitle;
   public final DsSettingsCell secondCell;

   public SettingsCellBinding2(DsSettingsCell firstCell, DsCellMiddleTitle middleTitle, DsSettingsCell secondCell) {
      this.firstCell = firstCell;
      this.middleTitle = middleTitle;
      this.secondCell = secondCell;
   }

   @Override
   public final View getRoot() {
      return this.firstCell;
   }
}
