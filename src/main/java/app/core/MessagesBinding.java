// The view binding that MessagesFragmentBinder builds in its bind: its root and the views bound by id
// (the list and its refresh layout under the names the messages fragment reads).
package app.core;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import org.galtalin.uikit.components.lottie.LottieView;
import org.galtalin.uikit.components.navigation_bar.DsNavigationBar;

public final class MessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieView lottieEmptyView;

  @NonNull
  public final DsNavigationBar navigationBar;

  @NonNull
  public final RecyclerView rvBlocks;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public MessagesBinding(@NonNull ConstraintLayout rootView, @NonNull LottieView lottieEmptyView, @NonNull DsNavigationBar navigationBar, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshView) {
    this.rootView = rootView;
    this.lottieEmptyView = lottieEmptyView;
    this.navigationBar = navigationBar;
    this.rvBlocks = recyclerView;
    this.swipeRefresh = swipeRefreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
