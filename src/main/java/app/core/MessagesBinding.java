// The view binding that MessagesFragmentBinder builds in its bind: its root and the views bound by id.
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
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  public MessagesBinding(@NonNull ConstraintLayout rootView, @NonNull LottieView lottieEmptyView, @NonNull DsNavigationBar navigationBar, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshView) {
    this.rootView = rootView;
    this.lottieEmptyView = lottieEmptyView;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshView = swipeRefreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
