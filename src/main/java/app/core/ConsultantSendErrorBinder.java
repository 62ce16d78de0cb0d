package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

/**
 * Inflates the send-error dialog and binds all seven child views, or fails naming the first one
 * missing.
 */
public final class ConsultantSendErrorBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final ConsultantSendErrorBinder INSTANCE = new ConsultantSendErrorBinder(1, DialogConsultantSendErrorMessageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lorg/galtalin/consultantchat/impl/databinding/DialogConsultantSendErrorMessageBinding;", 0);

    public ConsultantSendErrorBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        // Inflated without a parent, so the root is detached and its layout params are not
        // applied.
        View inflate = p0.inflate(R.layout.dialog_consultant_send_error_message, null, false);
        // i always holds the id being looked up, so the failure message names the view that was
        // missing.
        int i = R.id.buttonDelete;
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.buttonDelete);
        if (textView != null) {
            i = R.id.buttonResend;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.buttonResend);
            if (textView2 != null) {
                i = R.id.buttonRetryDownload;
                TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.buttonRetryDownload);
                if (textView3 != null) {
                    i = R.id.buttonRetryUpload;
                    TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R.id.buttonRetryUpload);
                    if (textView4 != null) {
                        i = R.id.resendSeparator;
                        View resendSeparator = ViewFinder.findChildViewById(inflate, R.id.resendSeparator);
                        if (resendSeparator != null) {
                            i = R.id.retryDownloadSeparator;
                            View retryDownloadSeparator = ViewFinder.findChildViewById(inflate, R.id.retryDownloadSeparator);
                            if (retryDownloadSeparator != null) {
                                i = R.id.retryUploadSeparator;
                                View retryUploadSeparator = ViewFinder.findChildViewById(inflate, R.id.retryUploadSeparator);
                                if (retryUploadSeparator != null) {
                                    // Assumes the layout root is a LinearLayout; any other root
                                    // type throws a class cast exception.
                                    return new DialogConsultantSendErrorMessageBinding((LinearLayout) inflate, textView, textView2, textView3, textView4, resendSeparator, retryDownloadSeparator, retryUploadSeparator);
                                }
                            }
                        }
                    }
                }
            }
        }
        ViewErrorReporter.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // Reached only after fail, which is expected to throw.
        return null;
    }
}
