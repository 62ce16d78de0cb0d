// A view binding over R.layout.dialog_registrarion_success_bottom, written the way the view binding generator writes one;
// its fields are the views RegistrationSuccessBinder (the first commit's inflate) keeps, and it inflates through it.
package org.galtalin.registration.impl.databinding;

import android.view.LayoutInflater;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import app.core.RegistrationSuccessBinder;
import com.google.android.material.button.MaterialButton;
import org.galtalin.uikit.components.bottom_sheet.presets.DsPresetButton;

public final class DialogRegistrarionSuccessBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout clSnackbarContainer;
  @NonNull
  public final MaterialButton copyLoginPassword;
  @NonNull
  public final TextView login;
  @NonNull
  public final DsPresetButton nextButton;
  @NonNull
  public final TextView password;
  @NonNull
  public final MaterialButton sendLoginPassword;

  public DialogRegistrarionSuccessBottomBinding(@NonNull ConstraintLayout rootView, @NonNull CoordinatorLayout clSnackbarContainer,
      @NonNull MaterialButton copyLoginPassword, @NonNull TextView login, @NonNull DsPresetButton nextButton,
      @NonNull TextView password, @NonNull MaterialButton sendLoginPassword) {
    this.rootView = rootView;
    this.clSnackbarContainer = clSnackbarContainer;
    this.copyLoginPassword = copyLoginPassword;
    this.login = login;
    this.nextButton = nextButton;
    this.password = password;
    this.sendLoginPassword = sendLoginPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegistrarionSuccessBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return (DialogRegistrarionSuccessBottomBinding) RegistrationSuccessBinder.INFLATER.invoke(inflater);
  }
}
