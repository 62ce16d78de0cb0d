// The view binding that ViewBindingFunction builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import org.galtalin.ui_core.viewcomponents.views.FixedSelectionTextView;

public final class SendMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final FixedSelectionTextView txtMessage;

  @NonNull
  public final TextView txtTime;

  public SendMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgError, @NonNull ImageView imgStatus, @NonNull ConstraintLayout messageContainer, @NonNull FixedSelectionTextView txtMessage, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgError = imgError;
    this.imgStatus = imgStatus;
    this.messageContainer = messageContainer;
    this.txtMessage = txtMessage;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
