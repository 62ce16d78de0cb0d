// The view binding that GamesSearchBinder builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.evvelio.ui_core.view.gamescardcollection.GamesCardCollection;
import com.evvelio.ui_core.view.navigation.MaterialSearchView;
import org.galtalin.uikit.components.lottie_empty.DSLottieEmptyContainer;
import org.galtalin.uikit.components.shimmer.DsShimmerView;

public final class GamesSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final GamesCardCollection gamesCardCollection;

  @NonNull
  public final DSLottieEmptyContainer lottie;

  @NonNull
  public final MaterialSearchView searchField;

  @NonNull
  public final DsShimmerView shimmerResultsCount;

  @NonNull
  public final TextView tvResultsCount;

  public GamesSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull GamesCardCollection gamesCardCollection, @NonNull DSLottieEmptyContainer lottie, @NonNull MaterialSearchView searchField, @NonNull DsShimmerView shimmerResultsCount, @NonNull TextView tvResultsCount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.gamesCardCollection = gamesCardCollection;
    this.lottie = lottie;
    this.searchField = searchField;
    this.shimmerResultsCount = shimmerResultsCount;
    this.tvResultsCount = tvResultsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
