// The view binding that ViewBinderFactory builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemTournamentStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconBackground;

  @NonNull
  public final ProgressBar progressBarStage;

  @NonNull
  public final TextView tvStageNumber;

  @NonNull
  public final TextView tvTitle;

  public ItemTournamentStageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIconBackground, @NonNull ProgressBar progressBarStage, @NonNull TextView tvStageNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIconBackground = ivIconBackground;
    this.progressBarStage = progressBarStage;
    this.tvStageNumber = tvStageNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
