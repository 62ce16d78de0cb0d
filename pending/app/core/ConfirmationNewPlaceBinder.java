/*
 * Turns the root view of the new-place confirmation screen into a ConfirmationNewPlaceBinding by
 * looking up each required child view by its ID. The lookups are nested in a fixed order, and
 * before each one the variable i is set to the ID about to be searched, so the first lookup that
 * returns null leaves i naming that view. When every view is found, the binding is built from the
 * root and a set of the found views; otherwise control drops out of the nesting to one error path
 * that reports the missing view's resource name. INSTANCE is the shared function object, passed
 * wherever a Function1 from View to binding is expected.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textview.MaterialTextView;
import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.bottom_bar.DsBottomBar;
import org.galtalin.uikit.components.loader.DsLoader;
import org.galtalin.uikit.components.navigation_bar.DsNavigationBar;
import org.galtalin.uikit.components.text_field.DsTextField;

public final class ConfirmationNewPlaceBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The constructor arguments describe the referenced function to the Kotlin runtime: arity 1,
     * the owning class, the name bind, its JVM signature and no flags; invoke itself does not read
     * them.
     */
    public static final ConfirmationNewPlaceBinder INSTANCE = new ConfirmationNewPlaceBinder(1, ConfirmationNewPlaceBinding.class, "bind", "bind(Landroid/view/View;)Lorg/galtalin/login/impl/databinding/FragmentConfirmationNewPlaceBinding;", 0);

    public ConfirmationNewPlaceBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Casts the argument to View, so any other object fails with ClassCastException before any
     * lookup is made.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        View view = (View) o;
        // i starts at the first ID, and each later step reassigns it just before its lookup, which
        // keeps the error message in step with the check that failed.
        int i = R.id.bottomBar;
        // A null result from ViewFinder.findChildViewById is treated as a missing view and skips
        // every remaining lookup.
        DsBottomBar dsBottomBar = (DsBottomBar) ViewFinder.findChildViewById(view, R.id.bottomBar);
        if (dsBottomBar != null) {
            i = R.id.groupAuthenticator;
            Group group = (Group) ViewFinder.findChildViewById(view, R.id.groupAuthenticator);
            if (group != null) {
                i = R.id.ivInfo;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.ivInfo);
                if (imageView != null) {
                    i = R.id.lLoader;
                    DsLoader dsLoader = (DsLoader) ViewFinder.findChildViewById(view, R.id.lLoader);
                    if (dsLoader != null) {
                        i = R.id.navigationBar;
                        DsNavigationBar dsNavigationBar = (DsNavigationBar) ViewFinder.findChildViewById(view, R.id.navigationBar);
                        if (dsNavigationBar != null) {
                            i = R.id.progress;
                            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.progress);
                            if (frameLayout != null) {
                                i = R.id.space;
                                Space space = (Space) ViewFinder.findChildViewById(view, R.id.space);
                                if (space != null) {
                                    i = R.id.tfSmsCode;
                                    DsTextField dsTextField = (DsTextField) ViewFinder.findChildViewById(view, R.id.tfSmsCode);
                                    if (dsTextField != null) {
                                        i = R.id.tvCantGetCode;
                                        MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.tvCantGetCode);
                                        if (materialTextView != null) {
                                            i = R.id.tvDescription;
                                            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.tvDescription);
                                            if (textView != null) {
                                                i = R.id.tvMessage;
                                                MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.tvMessage);
                                                if (materialTextView2 != null) {
                                                    i = R.id.tvResendSms;
                                                    MaterialTextView materialTextView3 = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.tvResendSms);
                                                    if (materialTextView3 != null) {
                                                        i = R.id.tvTitle;
                                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.tvTitle);
                                                        if (textView2 != null) {
                                                            i = R.id.vRoundedBackground;
                                                            View roundedBackground = ViewFinder.findChildViewById(view, R.id.vRoundedBackground);
                                                            if (roundedBackground != null) {
                                                                i = R.id.viewAuthenticatorHint;
                                                                View authenticatorHint = ViewFinder.findChildViewById(view, R.id.viewAuthenticatorHint);
                                                                if (authenticatorHint != null) {
                                                                    // Reached only when all fifteen lookups succeed. The
                                                                    // root is cast to ConstraintLayout, so a root of
                                                                    // another type throws ClassCastException, and the
                                                                    // other arguments must stay in the order of the
                                                                    // binding's constructor parameters.
                                                                    return new ConfirmationNewPlaceBinding((ConstraintLayout) view, dsBottomBar, group, dsNavigationBar, frameLayout, dsTextField, materialTextView, materialTextView2, materialTextView3);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID held in i into its package:type/entry name, so the message
        // names the exact view that was missing. The null return is reached only if
        // BindingErrors.fail returns normally.
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
