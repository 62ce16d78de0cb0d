// A view binding over R.layout.task_action_dialog, written the way the view binding generator writes one.
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xslots.client.R;
import org.galtalin.uikit.components.buttons.DsButton;

public final class TaskActionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DsButton buttonCancel;

  @NonNull
  public final DsButton buttonPlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProgressPercent;

  @NonNull
  public final TextView txtSum;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserInfo;

  public TaskActionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull DsButton buttonCancel, @NonNull DsButton buttonPlay, @NonNull ProgressBar progressBar, @NonNull Group progressGroup, @NonNull TextView txtDescription, @NonNull TextView txtName, @NonNull TextView txtProgressPercent, @NonNull TextView txtSum, @NonNull TextView txtTitle, @NonNull TextView txtUserInfo) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonPlay = buttonPlay;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
    this.txtDescription = txtDescription;
    this.txtName = txtName;
    this.txtProgressPercent = txtProgressPercent;
    this.txtSum = txtSum;
    this.txtTitle = txtTitle;
    this.txtUserInfo = txtUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskActionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonCancel;
      DsButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }
      id = R.id.buttonPlay;
      DsButton buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.progressGroup;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }
      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }
      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }
      id = R.id.txtProgressPercent;
      TextView txtProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressPercent == null) {
        break missingId;
      }
      id = R.id.txtSum;
      TextView txtSum = ViewBindings.findChildViewById(rootView, id);
      if (txtSum == null) {
        break missingId;
      }
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }
      id = R.id.txtUserInfo;
      TextView txtUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtUserInfo == null) {
        break missingId;
      }
      return new TaskActionDialogBinding((ConstraintLayout) rootView, buttonCancel, buttonPlay, progressBar, progressGroup, txtDescription, txtName, txtProgressPercent, txtSum, txtTitle, txtUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
