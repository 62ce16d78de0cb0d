// The view binding that PhoneNumberBindingFactory builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;
import org.galtalin.uikit.components.bottom_bar.DsBottomBar;
import org.galtalin.uikit.components.phone_text_field.DsPhoneTextField;
import org.galtalin.uikit.components.toolbar.base.DsNavigationBarBasic;

public final class FragmentBindPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DsBottomBar btnNext;

  @NonNull
  public final DsNavigationBarBasic navigationBar;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final DsPhoneTextField textFieldPhone;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewDisableSpam;

  @NonNull
  public final MaterialTextView textViewInfo;

  public FragmentBindPhoneNumberBinding(@NonNull ConstraintLayout rootView, @NonNull DsBottomBar btnNext, @NonNull DsNavigationBarBasic navigationBar, @NonNull ContentLoadingProgressBar progress, @NonNull DsPhoneTextField textFieldPhone, @NonNull MaterialTextView textViewDescription, @NonNull MaterialTextView textViewDisableSpam, @NonNull MaterialTextView textViewInfo) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.navigationBar = navigationBar;
    this.progress = progress;
    this.textFieldPhone = textFieldPhone;
    this.textViewDescription = textViewDescription;
    this.textViewDisableSpam = textViewDisableSpam;
    this.textViewInfo = textViewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
