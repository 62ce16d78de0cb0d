// The view binding that TournamentMainInfoBinder builds: its root and the views bound by id.
package app.core;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import org.galtalin.uikit.components.lottie.LottieView;

public final class TournamentMainInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ShimmerFrameLayout flShimmer;

  @NonNull
  public final LinearLayout llStatusView;

  @NonNull
  public final LottieView loadingError;

  @NonNull
  public final RecyclerView rvMainInfo;

  public TournamentMainInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull ShimmerFrameLayout flShimmer, @NonNull LinearLayout llStatusView, @NonNull LottieView loadingError, @NonNull RecyclerView rvMainInfo) {
    this.rootView = rootView;
    this.flShimmer = flShimmer;
    this.llStatusView = llStatusView;
    this.loadingError = loadingError;
    this.rvMainInfo = rvMainInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
