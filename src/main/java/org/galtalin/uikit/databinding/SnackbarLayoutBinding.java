// The view binding that DsSnackBarView builds over R.layout.snackbar_layout: its root and the views bound by id.
package org.galtalin.uikit.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SnackbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancelIcon;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout flAction;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvActionLabel;

  public SnackbarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView cancelIcon, @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout flAction, @NonNull AppCompatImageView infoIcon, @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView tvActionLabel) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.constraintLayout = constraintLayout;
    this.flAction = flAction;
    this.infoIcon = infoIcon;
    this.subtitle = subtitle;
    this.title = title;
    this.tvActionLabel = tvActionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
