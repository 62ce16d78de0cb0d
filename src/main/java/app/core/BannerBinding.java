// The view binding that BonusViewHolder2 builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import org.galtalin.uikit.components.shimmer.DsShimmerView;

public final class BannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imgShadow;

  @NonNull
  public final DsShimmerView shimmerView;

  @NonNull
  public final TextView title;

  public BannerBinding(@NonNull MaterialCardView rootView, @NonNull ImageView backgroundImage, @NonNull TextView description, @NonNull ImageView imgShadow, @NonNull DsShimmerView shimmerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.description = description;
    this.imgShadow = imgShadow;
    this.shimmerView = shimmerView;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
