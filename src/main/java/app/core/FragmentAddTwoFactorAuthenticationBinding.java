// The view binding that TwoFactorAuthBindingAdapter builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import org.galtalin.uikit.components.bottom_bar.DsBottomBar;
import org.galtalin.uikit.components.cells.DsSettingsCell;
import org.galtalin.uikit.components.cells.middle.DsCellMiddleTitle;
import org.galtalin.uikit.components.text_field.DsTextField;
import org.galtalin.uikit.components.toolbar.base.DsNavigationBarBasic;

public final class FragmentAddTwoFactorAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DsBottomBar bottomBar;

  @NonNull
  public final DsSettingsCell buttonOpenAuthenticator;

  @NonNull
  public final DsCellMiddleTitle buttonOpenAuthenticatorTitle;

  @NonNull
  public final DsSettingsCell buttonShowQr;

  @NonNull
  public final DsTextField inputAuthenticatorCode;

  @NonNull
  public final DsNavigationBarBasic navigationBar;

  @NonNull
  public final FrameLayout progress;

  public FragmentAddTwoFactorAuthenticationBinding(@NonNull ConstraintLayout rootView, @NonNull DsBottomBar bottomBar, @NonNull DsSettingsCell buttonOpenAuthenticator, @NonNull DsCellMiddleTitle buttonOpenAuthenticatorTitle, @NonNull DsSettingsCell buttonShowQr, @NonNull DsTextField inputAuthenticatorCode, @NonNull DsNavigationBarBasic navigationBar, @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.buttonOpenAuthenticator = buttonOpenAuthenticator;
    this.buttonOpenAuthenticatorTitle = buttonOpenAuthenticatorTitle;
    this.buttonShowQr = buttonShowQr;
    this.inputAuthenticatorCode = inputAuthenticatorCode;
    this.navigationBar = navigationBar;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
