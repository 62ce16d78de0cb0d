/*
 * Inflates the send-error dialog layout and wraps its views in a
 * DialogConsultantSendErrorMessageBinding, acting as a one-argument function from LayoutInflater
 * to binding. invoke looks up the seven child views one at a time in a fixed order and builds the
 * binding only when all of them are found. The first missing view stops the search and raises a
 * failure naming that view's resource.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

public final class ConsultantSendErrorBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Shared function reference that describes the binding's static inflate(LayoutInflater)
     * method, with arity 1 and flags 0.
     */
    public static final ConsultantSendErrorBinder INSTANCE = new ConsultantSendErrorBinder(1, DialogConsultantSendErrorMessageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lorg/galtalin/consultantchat/impl/databinding/DialogConsultantSendErrorMessageBinding;", 0);

    public ConsultantSendErrorBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // Inflated with no parent and not attached, so the layout's own root view becomes the
        // binding root.
        View root = inflater.inflate(R.layout.dialog_consultant_send_error_message, null, false);
        // missingId always holds the id being looked up, so the failure message names the view that was
        // missing.
        int missingId = R.id.buttonDelete;
        // The lookup order decides which id the failure reports. If buttonDelete and buttonResend
        // exist but buttonRetryDownload does not, the message names buttonRetryDownload and later
        // views are never searched.
        TextView buttonDelete = (TextView) ViewFinder.findChildViewById(root, R.id.buttonDelete);
        if (buttonDelete != null) {
            missingId = R.id.buttonResend;
            TextView buttonResend = (TextView) ViewFinder.findChildViewById(root, R.id.buttonResend);
            if (buttonResend != null) {
                missingId = R.id.buttonRetryDownload;
                TextView buttonRetryDownload = (TextView) ViewFinder.findChildViewById(root, R.id.buttonRetryDownload);
                if (buttonRetryDownload != null) {
                    missingId = R.id.buttonRetryUpload;
                    TextView buttonRetryUpload = (TextView) ViewFinder.findChildViewById(root, R.id.buttonRetryUpload);
                    if (buttonRetryUpload != null) {
                        missingId = R.id.resendSeparator;
                        View resendSeparator = ViewFinder.findChildViewById(root, R.id.resendSeparator);
                        if (resendSeparator != null) {
                            missingId = R.id.retryDownloadSeparator;
                            View retryDownloadSeparator = ViewFinder.findChildViewById(root, R.id.retryDownloadSeparator);
                            if (retryDownloadSeparator != null) {
                                missingId = R.id.retryUploadSeparator;
                                View retryUploadSeparator = ViewFinder.findChildViewById(root, R.id.retryUploadSeparator);
                                if (retryUploadSeparator != null) {
                                    // The root is cast to LinearLayout, so a layout with any other
                                    // root type throws ClassCastException here.
                                    return new DialogConsultantSendErrorMessageBinding((LinearLayout) root, buttonDelete, buttonResend, buttonRetryDownload, buttonRetryUpload, resendSeparator, retryDownloadSeparator, retryUploadSeparator);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name for the message; null is
        // returned only if fail returns.
        ViewErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }
}
