// A view binding over R.layout.task_completed_action_dialog, written the way the view binding generator writes one.
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xslots.client.R;
import org.galtalin.uikit.components.buttons.DsButton;

public final class TaskCompletedActionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DsButton btnGift;

  @NonNull
  public final DsButton btnTasks;

  @NonNull
  public final TextView txtDescription;

  public TaskCompletedActionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull DsButton btnGift, @NonNull DsButton btnTasks, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.btnGift = btnGift;
    this.btnTasks = btnTasks;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCompletedActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCompletedActionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_completed_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCompletedActionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnGift;
      DsButton btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }
      id = R.id.btnTasks;
      DsButton btnTasks = ViewBindings.findChildViewById(rootView, id);
      if (btnTasks == null) {
        break missingId;
      }
      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }
      return new TaskCompletedActionDialogBinding((ConstraintLayout) rootView, btnGift, btnTasks, txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
