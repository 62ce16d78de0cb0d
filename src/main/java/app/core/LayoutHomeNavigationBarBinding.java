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
import org.galtalin.uikit.components.account_selection.DsAccountSelection;
import org.galtalin.uikit.components.authorization_buttons.DsAuthorizationButtons;

public final class LayoutHomeNavigationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DsAccountSelection accountSelection;

  @NonNull
  public final FrameLayout authButtonsView;

  @NonNull
  public final DsAuthorizationButtons authorizationButtons;

  @NonNull
  public final FrameLayout btnMessage;

  @NonNull
  public final FrameLayout btnProfile;

  @NonNull
  public final ImageView firstActionButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView secondActionButton;

  @NonNull
  public final ImageView thirdActionButton;

  private LayoutHomeNavigationBarBinding(@NonNull LinearLayout rootView, @NonNull DsAccountSelection accountSelection,
      @NonNull FrameLayout authButtonsView,
      @NonNull DsAuthorizationButtons authorizationButtons, @NonNull FrameLayout btnMessage, @NonNull FrameLayout btnProfile,
      @NonNull ImageView firstActionButton, @NonNull ImageView logo, @NonNull ImageView secondActionButton,
      @NonNull ImageView thirdActionButton) {
    this.rootView = rootView;
    this.accountSelection = accountSelection;
    this.authButtonsView = authButtonsView;
    this.authorizationButtons = authorizationButtons;
    this.btnMessage = btnMessage;
    this.btnProfile = btnProfile;
    this.firstActionButton = firstActionButton;
    this.logo = logo;
    this.secondActionButton = secondActionButton;
    this.thirdActionButton = thirdActionButton;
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
    int id;
    missingId: {
      id = R.id.accountSelection;
      DsAccountSelection accountSelection = rootView.findViewById(id);
      if (accountSelection == null) break missingId;
      id = R.id.authButtonsView;
      FrameLayout authButtonsView = rootView.findViewById(id);
      if (authButtonsView == null) break missingId;
      id = R.id.authorizationButtons;
      DsAuthorizationButtons authorizationButtons = rootView.findViewById(id);
      if (authorizationButtons == null) break missingId;
      id = R.id.btnMessage;
      FrameLayout btnMessage = rootView.findViewById(id);
      if (btnMessage == null) break missingId;
      id = R.id.btnProfile;
      FrameLayout btnProfile = rootView.findViewById(id);
      if (btnProfile == null) break missingId;
      id = R.id.firstActionButton;
      ImageView firstActionButton = rootView.findViewById(id);
      if (firstActionButton == null) break missingId;
      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) break missingId;
      id = R.id.secondActionButton;
      ImageView secondActionButton = rootView.findViewById(id);
      if (secondActionButton == null) break missingId;
      id = R.id.thirdActionButton;
      ImageView thirdActionButton = rootView.findViewById(id);
      if (thirdActionButton == null) break missingId;
      return new LayoutHomeNavigationBarBinding((LinearLayout) rootView, accountSelection, authButtonsView, authorizationButtons, btnMessage,
          btnProfile, firstActionButton, logo, secondActionButton, thirdActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
