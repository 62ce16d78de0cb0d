// A view binding over R.layout.dialog_registrarion_success_bottom, written the way the view binding generator writes one.
package org.galtalin.registration.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.xslots.client.R;

public final class DialogRegistrarionSuccessBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoginCopy;
  @NonNull
  public final TextView tvPasswordCopy;
  @NonNull
  public final MaterialButton buttonRegistr;

  private DialogRegistrarionSuccessBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoginCopy, @NonNull TextView tvPasswordCopy, @NonNull MaterialButton buttonRegistr) {
    this.rootView = rootView;
    this.tvLoginCopy = tvLoginCopy;
    this.tvPasswordCopy = tvPasswordCopy;
    this.buttonRegistr = buttonRegistr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegistrarionSuccessBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegistrarionSuccessBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_registrarion_success_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegistrarionSuccessBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvLoginCopy;
      TextView tvLoginCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCopy == null) {
        break missingId;
      }
      id = R.id.tvPasswordCopy;
      TextView tvPasswordCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordCopy == null) {
        break missingId;
      }
      id = R.id.buttonRegistr;
      MaterialButton buttonRegistr = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistr == null) {
        break missingId;
      }
      return new DialogRegistrarionSuccessBottomBinding((LinearLayout) rootView, tvLoginCopy, tvPasswordCopy, buttonRegistr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
