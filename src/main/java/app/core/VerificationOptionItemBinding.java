// The view binding that ViewBinderFactory builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

public final class VerificationOptionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cardBody;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBody;

  public VerificationOptionItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView cardBody, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView titleBody) {
    this.rootView = rootView;
    this.cardBody = cardBody;
    this.icon = icon;
    this.title = title;
    this.titleBody = titleBody;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
