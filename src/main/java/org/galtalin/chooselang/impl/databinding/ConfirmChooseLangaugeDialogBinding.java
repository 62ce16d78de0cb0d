// A view binding over R.layout.confirm_choose_langauge_dialog, written the way the view binding generator writes one.
package org.galtalin.chooselang.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.xslots.client.R;

public final class ConfirmChooseLangaugeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView langTv;
  @NonNull
  public final ImageView ivArrow;
  @NonNull
  public final MaterialButton changeLangBt;
  @NonNull
  public final MaterialButton cancelBt;

  private ConfirmChooseLangaugeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView langTv, @NonNull ImageView ivArrow, @NonNull MaterialButton changeLangBt, @NonNull MaterialButton cancelBt) {
    this.rootView = rootView;
    this.langTv = langTv;
    this.ivArrow = ivArrow;
    this.changeLangBt = changeLangBt;
    this.cancelBt = cancelBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmChooseLangaugeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmChooseLangaugeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_choose_langauge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmChooseLangaugeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.langTv;
      TextView langTv = ViewBindings.findChildViewById(rootView, id);
      if (langTv == null) {
        break missingId;
      }
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }
      id = R.id.changeLangBt;
      MaterialButton changeLangBt = ViewBindings.findChildViewById(rootView, id);
      if (changeLangBt == null) {
        break missingId;
      }
      id = R.id.cancelBt;
      MaterialButton cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }
      return new ConfirmChooseLangaugeDialogBinding((LinearLayout) rootView, langTv, ivArrow, changeLangBt, cancelBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
