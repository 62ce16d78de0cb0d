// A view binding over R.layout.dialog_consultant_send_error_message, written the way the view binding generator writes one.
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xslots.client.R;

public final class DialogConsultantSendErrorMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final TextView buttonResend;

  @NonNull
  public final TextView buttonRetryDownload;

  @NonNull
  public final TextView buttonRetryUpload;

  @NonNull
  public final View resendSeparator;

  @NonNull
  public final View retryDownloadSeparator;

  @NonNull
  public final View retryUploadSeparator;

  public DialogConsultantSendErrorMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonDelete, @NonNull TextView buttonResend, @NonNull TextView buttonRetryDownload, @NonNull TextView buttonRetryUpload, @NonNull View resendSeparator, @NonNull View retryDownloadSeparator, @NonNull View retryUploadSeparator) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonResend = buttonResend;
    this.buttonRetryDownload = buttonRetryDownload;
    this.buttonRetryUpload = buttonRetryUpload;
    this.resendSeparator = resendSeparator;
    this.retryDownloadSeparator = retryDownloadSeparator;
    this.retryUploadSeparator = retryUploadSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultantSendErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultantSendErrorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_consultant_send_error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultantSendErrorMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonDelete;
      TextView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }
      id = R.id.buttonResend;
      TextView buttonResend = ViewBindings.findChildViewById(rootView, id);
      if (buttonResend == null) {
        break missingId;
      }
      id = R.id.buttonRetryDownload;
      TextView buttonRetryDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetryDownload == null) {
        break missingId;
      }
      id = R.id.buttonRetryUpload;
      TextView buttonRetryUpload = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetryUpload == null) {
        break missingId;
      }
      id = R.id.resendSeparator;
      View resendSeparator = ViewBindings.findChildViewById(rootView, id);
      if (resendSeparator == null) {
        break missingId;
      }
      id = R.id.retryDownloadSeparator;
      View retryDownloadSeparator = ViewBindings.findChildViewById(rootView, id);
      if (retryDownloadSeparator == null) {
        break missingId;
      }
      id = R.id.retryUploadSeparator;
      View retryUploadSeparator = ViewBindings.findChildViewById(rootView, id);
      if (retryUploadSeparator == null) {
        break missingId;
      }
      return new DialogConsultantSendErrorMessageBinding((LinearLayout) rootView, buttonDelete, buttonResend, buttonRetryDownload, buttonRetryUpload, resendSeparator, retryDownloadSeparator, retryUploadSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
