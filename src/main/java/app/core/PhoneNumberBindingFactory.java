/*
 * Builds the phone number screen binding from an already inflated root view, exposed as the shared
 * BIND function reference. invoke looks up seven child views by id in a fixed order. Only when all
 * are found does it wrap them, together with the root cast to ConstraintLayout, in a
 * FragmentBindPhoneNumberBinding. On the first missing view it passes that view's resource name to
 * BindingErrors.fail.
 */
package app.core;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.bottom_bar.DsBottomBar;
import org.galtalin.uikit.components.phone_text_field.DsPhoneTextField;
import org.galtalin.uikit.components.toolbar.base.DsNavigationBarBasic;

public final class PhoneNumberBindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * A single shared instance with arity 1, whose reference metadata names the binding class's
     * static bind method.
     */
    public static final PhoneNumberBindingFactory BIND = new PhoneNumberBindingFactory(1, FragmentBindPhoneNumberBinding.class, "bind", "bind(Landroid/view/View;)Lorg/galtalin/security/impl/databinding/FragmentBindPhoneNumberBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View rootView = (View) obj;
        // A null root view throws NullPointerException here before any lookup.
        rootView.getClass();
        // missingId is set to each id just before its lookup, so when a lookup returns null it
        // names that view. For example, if navigationBar is absent, the message ends with the
        // resource name of navigationBar, in package:id/entry form.
        int missingId = com.xslots.client.R.id.btnNext;
        DsBottomBar dsBottomBar = (DsBottomBar) ViewFinder.findChildViewById(rootView, com.xslots.client.R.id.btnNext);
        if (dsBottomBar != null) {
            missingId = com.xslots.client.R.id.navigationBar;
            DsNavigationBarBasic dsNavigationBarBasic = (DsNavigationBarBasic) ViewFinder.findChildViewById(rootView, com.xslots.client.R.id.navigationBar);
            if (dsNavigationBarBasic != null) {
                missingId = com.xslots.client.R.id.progress;
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewFinder.findChildViewById(rootView, com.xslots.client.R.id.progress);
                if (contentLoadingProgressBar != null) {
                    missingId = com.xslots.client.R.id.textFieldPhone;
                    DsPhoneTextField dsPhoneTextField = (DsPhoneTextField) ViewFinder.findChildViewById(rootView, com.xslots.client.R.id.textFieldPhone);
                    if (dsPhoneTextField != null) {
                        missingId = com.xslots.client.R.id.textViewDescription;
                        MaterialTextView textViewDescription = (MaterialTextView) ViewFinder.findChildViewById(rootView, com.xslots.client.R.id.textViewDescription);
                        if (textViewDescription != null) {
                            missingId = com.xslots.client.R.id.textViewDisableSpam;
                            MaterialTextView textViewDisableSpam = (MaterialTextView) ViewFinder.findChildViewById(rootView, com.xslots.client.R.id.textViewDisableSpam);
                            if (textViewDisableSpam != null) {
                                missingId = com.xslots.client.R.id.textViewInfo;
                                MaterialTextView textViewInfo = (MaterialTextView) ViewFinder.findChildViewById(rootView, com.xslots.client.R.id.textViewInfo);
                                if (textViewInfo != null) {
                                    // The root is cast to ConstraintLayout, so a root of any other
                                    // type throws ClassCastException even when every child view is
                                    // found.
                                    return new FragmentBindPhoneNumberBinding((ConstraintLayout) rootView, dsBottomBar, dsNavigationBarBasic, contentLoadingProgressBar, dsPhoneTextField, textViewDescription, textViewDisableSpam, textViewInfo);
                                }
                            }
                        }
                    }
                }
            }
        }
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        // Reached only if fail returns normally, in which case no binding is produced and callers
        // get null.
        return null;
    }

    public PhoneNumberBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
