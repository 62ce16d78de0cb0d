// A view binding over R.layout.fragment_app_update, written the way the view binding generator writes one.
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final DsButton btnTryAgain;

  @NonNull
  public final DsButton btnUpdate;

  @NonNull
  public final DsButton btnWhatsNew;

  @NonNull
  public final DsButton btnWhatsNewError;

  @NonNull
  public final Group grUpdateAvailable;

  @NonNull
  public final Group grUpdateError;

  @NonNull
  public final Group grUpdateInProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView txtProgressCounter;

  @NonNull
  public final TextView txtUpdateSize;

  /** The install/download buttons and the install instruction; looked up by id from the root. */
  @NonNull
  public final DsButton btnSet;

  @NonNull
  public final ImageView imgInstruction;

  @NonNull
  public final DsButton btnTryInstallAgain;

  @NonNull
  public final DsButton btnTryDownloadAgain;

  @NonNull
  public final DsButton btnCancel;

  public FragmentAppUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull DsButton btnTryAgain, @NonNull DsButton btnUpdate, @NonNull DsButton btnWhatsNew, @NonNull DsButton btnWhatsNewError, @NonNull Group grUpdateAvailable, @NonNull Group grUpdateError, @NonNull Group grUpdateInProgress, @NonNull ProgressBar progressBar, @NonNull ConstraintLayout layout, @NonNull TextView txtProgressCounter, @NonNull TextView txtUpdateSize) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnTryAgain = btnTryAgain;
    this.btnUpdate = btnUpdate;
    this.btnWhatsNew = btnWhatsNew;
    this.btnWhatsNewError = btnWhatsNewError;
    this.grUpdateAvailable = grUpdateAvailable;
    this.grUpdateError = grUpdateError;
    this.grUpdateInProgress = grUpdateInProgress;
    this.progressBar = progressBar;
    this.layout = layout;
    this.txtProgressCounter = txtProgressCounter;
    this.txtUpdateSize = txtUpdateSize;
    this.btnSet = rootView.findViewById(R.id.btnSet);
    this.imgInstruction = rootView.findViewById(R.id.imgInstruction);
    this.btnTryInstallAgain = rootView.findViewById(R.id.btnTryInstallAgain);
    this.btnTryDownloadAgain = rootView.findViewById(R.id.btnTryDownloadAgain);
    this.btnCancel = rootView.findViewById(R.id.btnCancel);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.btnTryAgain;
      DsButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }
      id = R.id.btnUpdate;
      DsButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }
      id = R.id.btnWhatsNew;
      DsButton btnWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsNew == null) {
        break missingId;
      }
      id = R.id.btnWhatsNewError;
      DsButton btnWhatsNewError = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsNewError == null) {
        break missingId;
      }
      id = R.id.grUpdateAvailable;
      Group grUpdateAvailable = ViewBindings.findChildViewById(rootView, id);
      if (grUpdateAvailable == null) {
        break missingId;
      }
      id = R.id.grUpdateError;
      Group grUpdateError = ViewBindings.findChildViewById(rootView, id);
      if (grUpdateError == null) {
        break missingId;
      }
      id = R.id.grUpdateInProgress;
      Group grUpdateInProgress = ViewBindings.findChildViewById(rootView, id);
      if (grUpdateInProgress == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.txtProgressCounter;
      TextView txtProgressCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressCounter == null) {
        break missingId;
      }
      id = R.id.txtUpdateSize;
      TextView txtUpdateSize = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateSize == null) {
        break missingId;
      }
      return new FragmentAppUpdateBinding((ConstraintLayout) rootView, btnClose, btnTryAgain, btnUpdate, btnWhatsNew, btnWhatsNewError, grUpdateAvailable, grUpdateError, grUpdateInProgress, progressBar, (ConstraintLayout) rootView, txtProgressCounter, txtUpdateSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
