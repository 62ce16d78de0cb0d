// The view binding that ActivationAlertInflater builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import org.galtalin.uikit.components.check_box.old.DsCheckBoxOld;

public final class ActivationAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activationCloseView;

  @NonNull
  public final MaterialButton activationView;

  @NonNull
  public final TextView alertDescription;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final DsCheckBoxOld checkbox;

  public ActivationAlertBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView activationCloseView, @NonNull MaterialButton activationView, @NonNull TextView alertDescription, @NonNull TextView alertTitle, @NonNull DsCheckBoxOld checkbox) {
    this.rootView = rootView;
    this.activationCloseView = activationCloseView;
    this.activationView = activationView;
    this.alertDescription = alertDescription;
    this.alertTitle = alertTitle;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
