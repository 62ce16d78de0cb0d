// The view binding that ViewBindingInflater builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import org.galtalin.uikit.components.cells.DsSettingsCell;
import org.galtalin.uikit.components.cells.middle.DsCellMiddleTitle;
import org.galtalin.uikit.components.cells.right.DsCellRightIconAndButton;

public final class ItemSocialViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DsCellRightIconAndButton cliIcon;

  @NonNull
  public final DsCellMiddleTitle cmtTitle;

  @NonNull
  public final DsSettingsCell scItem;

  public ItemSocialViewBinding(@NonNull FrameLayout rootView, @NonNull DsCellRightIconAndButton cliIcon, @NonNull DsCellMiddleTitle cmtTitle, @NonNull DsSettingsCell scItem) {
    this.rootView = rootView;
    this.cliIcon = cliIcon;
    this.cmtTitle = cmtTitle;
    this.scItem = scItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
