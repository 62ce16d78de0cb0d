// The view binding that ProvidersSortDialogBindingInflater builds: its root and the views bound by id.
package app.core;

import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogProvidersSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final DividerBinding buttonsLayout;

  @NonNull
  public final RadioGroup sortRadioGroup;

  public DialogProvidersSortBinding(@NonNull ConstraintLayout rootView, DividerBinding buttonsLayout, @NonNull RadioGroup sortRadioGroup) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.sortRadioGroup = sortRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
