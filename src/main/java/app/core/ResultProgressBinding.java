// The view binding that ViewBindingFunction builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

public final class ResultProgressBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Group groupProgress;

  @NonNull
  public final ImageView ivPlace;

  @NonNull
  public final ProgressBar scoreProgress;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPreviousStageScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTargetScore;

  @NonNull
  public final TextView tvUntilStage;

  public ResultProgressBinding(@NonNull MaterialCardView rootView, @NonNull Group groupProgress, @NonNull ImageView ivPlace, @NonNull ProgressBar scoreProgress, @NonNull TextView tvPlace, @NonNull TextView tvPreviousStageScore, @NonNull TextView tvScore, @NonNull TextView tvTargetScore, @NonNull TextView tvUntilStage) {
    this.rootView = rootView;
    this.groupProgress = groupProgress;
    this.ivPlace = ivPlace;
    this.scoreProgress = scoreProgress;
    this.tvPlace = tvPlace;
    this.tvPreviousStageScore = tvPreviousStageScore;
    this.tvScore = tvScore;
    this.tvTargetScore = tvTargetScore;
    this.tvUntilStage = tvUntilStage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
