// The view binding that HomeSearchGamesBinderFactory builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.evvelio.ui_core.view.gamescardcollection.GamesCardCollection;
import org.galtalin.uikit.components.lottie_empty.DSLottieEmptyContainer;
import org.galtalin.uikit.components.shimmer.DsShimmerView;

public final class HomeSearchGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GamesCardCollection gamesCardCollection;

  @NonNull
  public final DSLottieEmptyContainer lottieEmptyView;

  @NonNull
  public final DsShimmerView shimmerResultsCount;

  @NonNull
  public final TextView tvResultsCount;

  public HomeSearchGamesBinding(@NonNull ConstraintLayout rootView, @NonNull GamesCardCollection gamesCardCollection, @NonNull DSLottieEmptyContainer lottieEmptyView, @NonNull DsShimmerView shimmerResultsCount, @NonNull TextView tvResultsCount) {
    this.rootView = rootView;
    this.gamesCardCollection = gamesCardCollection;
    this.lottieEmptyView = lottieEmptyView;
    this.shimmerResultsCount = shimmerResultsCount;
    this.tvResultsCount = tvResultsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
