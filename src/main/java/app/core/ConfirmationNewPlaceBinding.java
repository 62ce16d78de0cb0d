// The view binding that ConfirmationNewPlaceBinder builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;
import org.galtalin.uikit.components.bottom_bar.DsBottomBar;
import org.galtalin.uikit.components.navigation_bar.DsNavigationBar;
import org.galtalin.uikit.components.text_field.DsTextField;

public final class ConfirmationNewPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DsBottomBar bottomBar;

  @NonNull
  public final Group groupAuthenticator;

  @NonNull
  public final DsNavigationBar navigationBar;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final DsTextField tfSmsCode;

  @NonNull
  public final MaterialTextView tvCantGetCode;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvResendSms;

  public ConfirmationNewPlaceBinding(@NonNull ConstraintLayout rootView, @NonNull DsBottomBar bottomBar, @NonNull Group groupAuthenticator, @NonNull DsNavigationBar navigationBar, @NonNull FrameLayout progress, @NonNull DsTextField tfSmsCode, @NonNull MaterialTextView tvCantGetCode, @NonNull MaterialTextView tvMessage, @NonNull MaterialTextView tvResendSms) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.groupAuthenticator = groupAuthenticator;
    this.navigationBar = navigationBar;
    this.progress = progress;
    this.tfSmsCode = tfSmsCode;
    this.tvCantGetCode = tvCantGetCode;
    this.tvMessage = tvMessage;
    this.tvResendSms = tvResendSms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
