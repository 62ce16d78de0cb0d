// The view binding that BonusViewHolder2 builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

public final class GameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final FrameLayout flTechnicalWorks;

  @NonNull
  public final TextView gameDescr;

  @NonNull
  public final ShapeableImageView gameImage;

  public GameItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countText, @NonNull FrameLayout flTechnicalWorks, @NonNull TextView gameDescr, @NonNull ShapeableImageView gameImage) {
    this.rootView = rootView;
    this.countText = countText;
    this.flTechnicalWorks = flTechnicalWorks;
    this.gameDescr = gameDescr;
    this.gameImage = gameImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
