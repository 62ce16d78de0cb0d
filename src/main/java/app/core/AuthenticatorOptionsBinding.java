// The view binding that AuthenticatorOptionsBindingInflater builds: its root and the views bound by id.
package app.core;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import org.galtalin.uikit.components.cells.DsSettingsCell;

public final class AuthenticatorOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DsSettingsCell cellActiveSessions;

  @NonNull
  public final DsSettingsCell containerDisableAuth;

  public AuthenticatorOptionsBinding(@NonNull LinearLayout rootView, @NonNull DsSettingsCell cellActiveSessions, @NonNull DsSettingsCell containerDisableAuth) {
    this.rootView = rootView;
    this.cellActiveSessions = cellActiveSessions;
    this.containerDisableAuth = containerDisableAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
