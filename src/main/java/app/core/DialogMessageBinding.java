// The view binding that DialogMessageBindingInflater builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import org.galtalin.uikit.components.buttons.DsButton;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DsButton dialogCancelButton;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final DsButton dialogMessageButton;

  @NonNull
  public final AppCompatImageView dialogMessageImage;

  @NonNull
  public final TextView dialogTitle;

  public DialogMessageBinding(@NonNull LinearLayout rootView, @NonNull DsButton dialogCancelButton, @NonNull TextView dialogMessage, @NonNull DsButton dialogMessageButton, @NonNull AppCompatImageView dialogMessageImage, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancelButton = dialogCancelButton;
    this.dialogMessage = dialogMessage;
    this.dialogMessageButton = dialogMessageButton;
    this.dialogMessageImage = dialogMessageImage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
