// The view binding that CasinoSearchResultBinder builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.evvelio.aggregator.impl.slotsgamecardcollection.SlotsGameCardCollection;
import com.evvelio.ui_core.view.navigation.MaterialSearchView;
import org.galtalin.uikit.components.lottie_empty.DSLottieEmptyContainer;
import org.galtalin.uikit.components.shimmer.DsShimmerView;

public final class FragmentCasinoSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final DSLottieEmptyContainer lottieEmptyView;

  @NonNull
  public final MaterialSearchView searchField;

  @NonNull
  public final DsShimmerView shimmerResultsCount;

  @NonNull
  public final SlotsGameCardCollection slotsGameCardCollection;

  @NonNull
  public final TextView tvResultsCount;

  public FragmentCasinoSearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull DSLottieEmptyContainer lottieEmptyView, @NonNull MaterialSearchView searchField, @NonNull DsShimmerView shimmerResultsCount, @NonNull SlotsGameCardCollection slotsGameCardCollection, @NonNull TextView tvResultsCount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.lottieEmptyView = lottieEmptyView;
    this.searchField = searchField;
    this.shimmerResultsCount = shimmerResultsCount;
    this.slotsGameCardCollection = slotsGameCardCollection;
    this.tvResultsCount = tvResultsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
