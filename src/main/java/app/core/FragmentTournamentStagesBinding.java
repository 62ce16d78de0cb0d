// The view binding that TournamentStagesBinder builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import org.galtalin.uikit.components.bottom_bar.DsBottomBar;
import org.galtalin.uikit.components.lottie.LottieView;

public final class FragmentTournamentStagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DsBottomBar bottomBar;

  @NonNull
  public final ShimmerFrameLayout flShimmer;

  @NonNull
  public final LinearLayout llStatusView;

  @NonNull
  public final LottieView loadingError;

  @NonNull
  public final RecyclerView rvStages;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentTournamentStagesBinding(@NonNull ConstraintLayout rootView, @NonNull DsBottomBar bottomBar, @NonNull ShimmerFrameLayout flShimmer, @NonNull LinearLayout llStatusView, @NonNull LottieView loadingError, @NonNull RecyclerView rvStages, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.flShimmer = flShimmer;
    this.llStatusView = llStatusView;
    this.loadingError = loadingError;
    this.rvStages = rvStages;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
