/*
 * Dialog whose back press answers its hosting captcha screen with a new bundle before closing.
 * kind selects the host type. With 0, the host is cast to WebCaptchaDialog and the result is keyed
 * by its request key. With any other value, the host is cast to WebCaptchaDialogFragment and the
 * result is keyed by its params' taskId. In both cases the result is sent, the host is closed with
 * both flags false, and only then does the default back handling run.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

public final class ConfirmBackDialog extends BaseDialog {
    public final int kind;
    public final BaseToolbarFragment host;

    /**
     * i goes to the base dialog and i2 becomes kind. The host's real class must match kind, or the
     * cast in onBackPressed fails.
     */
    public ConfirmBackDialog(BaseToolbarFragment baseToolbarFragment, Context context, int i, int i2) {
        super(context, i);
        this.kind = i2;
        this.host = baseToolbarFragment;
    }

    @Override
    public final void onBackPressed() {
        BaseToolbarFragment baseToolbarFragment = this.host;
        switch (this.kind) {
            case 0:
                WebCaptchaDialog webcaptchadialog = (WebCaptchaDialog) baseToolbarFragment;
                WebCaptchaDialogCompanion companion = WebCaptchaDialog.companion;
                String requestKey = webcaptchadialog.getRequestKey();
                Bundle bundle = BundleFactory.create();
                webcaptchadialog.getPresenter().sendResult(requestKey, bundle);
                webcaptchadialog.closeDialog(false, false);
                super.onBackPressed();
                break;
            default:
                WebCaptchaDialogFragment webcaptchadialogfragment = (WebCaptchaDialogFragment) baseToolbarFragment;
                WebCaptchaDialogFragmentCompanion companion2 = WebCaptchaDialogFragment.companion;
                String str = webcaptchadialogfragment.getParams().taskId;
                Bundle bundle2 = BundleFactory.create();
                webcaptchadialogfragment.getPresenter().sendResult(str, bundle2);
                webcaptchadialogfragment.closeDialog(false, false);
                super.onBackPressed();
                break;
        }
    }
}
