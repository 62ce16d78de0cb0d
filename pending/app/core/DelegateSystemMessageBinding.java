// The view binding that ViewBindingInflater builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import org.galtalin.ui_core.viewcomponents.views.FixedSelectionTextView;

public final class DelegateSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedSelectionTextView txtMessage;

  public DelegateSystemMessageBinding(@NonNull LinearLayout rootView, @NonNull FixedSelectionTextView txtMessage) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
