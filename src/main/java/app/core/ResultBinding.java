// The view binding that ViewBindingFunction builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

public final class ResultBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvGamerId;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPlaceHolder;

  @NonNull
  public final TextView tvPlaceTop;

  @NonNull
  public final TextView tvScoreAmount;

  @NonNull
  public final TextView tvScoreHolder;

  public ResultBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivMedal, @NonNull ConstraintLayout rootContainer, @NonNull TextView tvGamerId, @NonNull TextView tvPlace, @NonNull TextView tvPlaceHolder, @NonNull TextView tvPlaceTop, @NonNull TextView tvScoreAmount, @NonNull TextView tvScoreHolder) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.rootContainer = rootContainer;
    this.tvGamerId = tvGamerId;
    this.tvPlace = tvPlace;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvPlaceTop = tvPlaceTop;
    this.tvScoreAmount = tvScoreAmount;
    this.tvScoreHolder = tvScoreHolder;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
