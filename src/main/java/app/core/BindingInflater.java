// The view binding that SendConfirmationEmailBinder builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;
import org.galtalin.uikit.components.bottom_bar.DsBottomBar;
import org.galtalin.uikit.components.toolbar.base.DsNavigationBarBasic;

public final class BindingInflater implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DsBottomBar bottomBar;

  @NonNull
  public final DsNavigationBarBasic navigationBar;

  @NonNull
  public final MaterialTextView tvMessage;

  public BindingInflater(@NonNull ConstraintLayout rootView, @NonNull DsBottomBar bottomBar, @NonNull DsNavigationBarBasic navigationBar, @NonNull MaterialTextView tvMessage) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.navigationBar = navigationBar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
