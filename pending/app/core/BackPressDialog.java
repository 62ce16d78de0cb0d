/*
 * Dialog tied to a SocialWebViewFragment whose back key calls the fragment's goBackOrExit instead
 * of the dialog's default handling.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import android.app.Dialog;

public final class BackPressDialog extends Dialog {
    public final SocialWebViewFragment fragment;

    public BackPressDialog(SocialWebViewFragment socialWebViewFragment, FragmentActivity hostActivity, int i) {
        // The int is passed to Dialog as its theme resource.
        super(hostActivity, i);
        this.fragment = socialWebViewFragment;
    }

    @Override // android.app.Dialog
    public final void onBackPressed() {
        kotlin.reflect.KProperty[] delegatedProperties = SocialWebViewFragment.$$delegatedProperties;
        this.fragment.goBackOrExit();
    }
}
