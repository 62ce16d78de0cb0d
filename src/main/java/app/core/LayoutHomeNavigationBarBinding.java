// A view binding over R.layout.layout_home_navigation_bar, written the way the view binding generator writes one.
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xslots.client.R;

public final class LayoutHomeNavigationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout authButtonsView;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final ImageView btnProfile;

  private LayoutHomeNavigationBarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout authButtonsView,
      @NonNull ImageView btnMessage, @NonNull ImageView btnProfile) {
    this.rootView = rootView;
    this.authButtonsView = authButtonsView;
    this.btnMessage = btnMessage;
    this.btnProfile = btnProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNavigationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNavigationBarBinding bind(@NonNull View rootView) {
    int id = R.id.authButtonsView;
    FrameLayout authButtonsView = rootView.findViewById(id);
    if (authButtonsView != null) {
      id = R.id.btnMessage;
      ImageView btnMessage = rootView.findViewById(id);
      if (btnMessage != null) {
        id = R.id.btnProfile;
        ImageView btnProfile = rootView.findViewById(id);
        if (btnProfile != null) {
          return new LayoutHomeNavigationBarBinding((LinearLayout) rootView, authButtonsView, btnMessage, btnProfile);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
