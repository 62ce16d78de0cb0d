/*
 * Binds an inflated send-confirmation-email layout to a BindingInflater when called as a
 * one-argument function. The shared INSTANCE describes a reference to BindingInflater.bind. invoke
 * looks up the required child views in a fixed order and stops at the first missing one. Only when
 * all are present does it build the binding from the root view and three of the found views.
 */
package app.core;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.bottom_bar.DsBottomBar;
import org.galtalin.uikit.components.toolbar.base.DsNavigationBarBasic;

public final class SendConfirmationEmailBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final SendConfirmationEmailBinder INSTANCE = new SendConfirmationEmailBinder(1, BindingInflater.class, "bind", "bind(Landroid/view/View;)Lorg/galtalin/security/impl/databinding/FragmentSendConfirmationEmailBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // getClass() is called only to dereference the argument, so a null view throws
        // NullPointerException here.
        view.getClass();
        // i always holds the id of the view being looked up, so a failure reports the first
        // missing id. If navigationBar is absent, the message names R.id.navigationBar's resource
        // name.
        int i = R.id.bottomBar;
        DsBottomBar dsBottomBar = (DsBottomBar) ViewFinder.findById(view, R.id.bottomBar);
        if (dsBottomBar != null) {
            i = R.id.navigationBar;
            DsNavigationBarBasic dsNavigationBarBasic = (DsNavigationBarBasic) ViewFinder.findById(view, R.id.navigationBar);
            if (dsNavigationBarBasic != null) {
                i = R.id.tvMessage;
                MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findById(view, R.id.tvMessage);
                if (materialTextView != null) {
                    i = R.id.tvTitleMessage;
                    // tvTitleMessage and vRoundedBackground are only checked for presence and are
                    // not passed to the binding.
                    if (((MaterialTextView) ViewFinder.findById(view, R.id.tvTitleMessage)) != null) {
                        i = R.id.vRoundedBackground;
                        if (ViewFinder.findById(view, R.id.vRoundedBackground) != null) {
                            // The root view itself must be a ConstraintLayout, or this cast
                            // throws.
                            return new BindingInflater((ConstraintLayout) view, dsBottomBar, dsNavigationBarBasic, materialTextView);
                        }
                    }
                }
            }
        }
        BindingErrors.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public SendConfirmationEmailBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
