// The view binding that CaptchaDialogInflater builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import org.galtalin.uikit.components.bottom_sheet.presets.DsPresetTextFieldBasic;

public final class PictureCaptchaDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final DsPresetTextFieldBasic captchaCode;

  @NonNull
  public final ImageView captchaImage;

  public PictureCaptchaDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonNext, @NonNull DsPresetTextFieldBasic captchaCode, @NonNull ImageView captchaImage) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonNext = buttonNext;
    this.captchaCode = captchaCode;
    this.captchaImage = captchaImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
