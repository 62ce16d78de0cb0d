// The view binding that ViewBindingFactory2 builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import org.galtalin.uikit.components.cells.DsSettingsCell;
import org.galtalin.uikit.components.cells.left.DsCellLeftIcon;
import org.galtalin.uikit.components.cells.middle.DsCellMiddleTitle;
import org.galtalin.uikit.components.separator.DsSeparator;

public final class AuthEntryPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DsSettingsCell scAuthEntryPoint;

  @NonNull
  public final DsCellLeftIcon cellIcon;

  @NonNull
  public final DsCellMiddleTitle cellTitle;

  @NonNull
  public final DsSeparator sellSeparator;

  public AuthEntryPointBinding(@NonNull LinearLayout rootView, @NonNull DsSettingsCell scAuthEntryPoint, @NonNull DsCellLeftIcon cellIcon, @NonNull DsCellMiddleTitle cellTitle, @NonNull DsSeparator sellSeparator) {
    this.rootView = rootView;
    this.scAuthEntryPoint = scAuthEntryPoint;
    this.cellIcon = cellIcon;
    this.cellTitle = cellTitle;
    this.sellSeparator = sellSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
