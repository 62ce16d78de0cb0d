// A view binding over R.layout.fragment_main, written the way the view binding generator writes one.
package app.core;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.xslots.client.R;
import org.galtalin.uikit.components.tabbar.DsTabBar;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DsTabBar bottomBar;

  private FragmentMainBinding(@NonNull View rootView, @NonNull DsTabBar bottomBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    DsTabBar bottomBar = rootView.findViewById(R.id.bottomBar);
    if (bottomBar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.bottomBar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentMainBinding(rootView, bottomBar);
  }
}
