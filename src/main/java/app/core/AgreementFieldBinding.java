// The view binding that ViewBindingFactory2 builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import org.galtalin.uikit.components.cells.DsSettingsCell;
import org.galtalin.uikit.components.cells.middle.DsCellMiddleTitle;

public final class AgreementFieldBinding implements ViewBinding {
  @NonNull
  private final DsSettingsCell rootView;

  @NonNull
  public final DsCellMiddleTitle cellMiddleTitle;

  public AgreementFieldBinding(@NonNull DsSettingsCell rootView, @NonNull DsCellMiddleTitle cellMiddleTitle) {
    this.rootView = rootView;
    this.cellMiddleTitle = cellMiddleTitle;
  }

  @Override
  @NonNull
  public DsSettingsCell getRoot() {
    return rootView;
  }
}
