// A view binding over R.layout.fragment_home_slots, written the way the view binding generator writes one.
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evvelio.home.presentation.HomeNavigationBar;
import com.xslots.client.R;
import org.galtalin.uikit.components.views.OptimizedScrollRecyclerView;

public final class FragmentHomeSlotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeNavigationBar homeNavigationBar;

  @NonNull
  public final OptimizedScrollRecyclerView recyclerView;

  private FragmentHomeSlotsBinding(@NonNull LinearLayout rootView, @NonNull HomeNavigationBar homeNavigationBar,
      @NonNull OptimizedScrollRecyclerView recyclerView) {
    this.rootView = rootView;
    this.homeNavigationBar = homeNavigationBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSlotsBinding bind(@NonNull View rootView) {
    int id = R.id.homeNavigationBar;
    HomeNavigationBar homeNavigationBar = rootView.findViewById(id);
    if (homeNavigationBar != null) {
      id = R.id.recyclerView;
      OptimizedScrollRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView != null) {
        return new FragmentHomeSlotsBinding((LinearLayout) rootView, homeNavigationBar, recyclerView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
