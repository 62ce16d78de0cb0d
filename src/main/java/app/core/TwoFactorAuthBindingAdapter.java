package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.bottom_bar.DsBottomBar;
import org.galtalin.uikit.components.cells.DsSettingsCell;
import org.galtalin.uikit.components.cells.middle.DsCellMiddleTitle;
import org.galtalin.uikit.components.text_field.DsTextField;
import org.galtalin.uikit.components.toolbar.base.DsNavigationBarBasic;

/**
 * A Kotlin function reference to the static bind of the two-factor authentication fragment
 * binding. It looks up ten child views by ID in a fixed order, and each lookup runs only if the
 * previous one found a view. The id variable always holds the ID being looked up, so the first
 * missing view is the one named in the failure message. Seven views and the root reach the
 * binding; spaceBottom, textNotify and viewTextBackground are only checked for presence.
 */
public final class TwoFactorAuthBindingAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * The last string is the JVM method descriptor of bind: it takes a View and returns the
     * binding type.
     */
    public static final TwoFactorAuthBindingAdapter INSTANCE = new TwoFactorAuthBindingAdapter(1, FragmentAddTwoFactorAuthenticationBinding.class, "bind", "bind(Landroid/view/View;)Lorg/galtalin/security/impl/databinding/FragmentAddTwoFactorAuthenticationBinding;", 0);

    public TwoFactorAuthBindingAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null root view throws NullPointerException here.
        view.getClass();
        // Set before the first lookup, so a missing bottom bar is reported under its own ID.
        int id = R.id.bottomBar;
        // A view found under an ID but of another class throws ClassCastException at its cast
        // instead of reaching the missing-view message.
        DsBottomBar dsBottomBar = (DsBottomBar) ViewFinder.findChildViewById(view, R.id.bottomBar);
        if (dsBottomBar != null) {
            id = R.id.buttonOpenAuthenticator;
            DsSettingsCell buttonOpenAuthenticator = (DsSettingsCell) ViewFinder.findChildViewById(view, R.id.buttonOpenAuthenticator);
            if (buttonOpenAuthenticator != null) {
                id = R.id.buttonOpenAuthenticatorTitle;
                DsCellMiddleTitle dsCellMiddleTitle = (DsCellMiddleTitle) ViewFinder.findChildViewById(view, R.id.buttonOpenAuthenticatorTitle);
                if (dsCellMiddleTitle != null) {
                    id = R.id.buttonShowQr;
                    DsSettingsCell buttonShowQr = (DsSettingsCell) ViewFinder.findChildViewById(view, R.id.buttonShowQr);
                    if (buttonShowQr != null) {
                        id = R.id.inputAuthenticatorCode;
                        DsTextField dsTextField = (DsTextField) ViewFinder.findChildViewById(view, R.id.inputAuthenticatorCode);
                        if (dsTextField != null) {
                            id = R.id.navigationBar;
                            DsNavigationBarBasic dsNavigationBarBasic = (DsNavigationBarBasic) ViewFinder.findChildViewById(view, R.id.navigationBar);
                            if (dsNavigationBarBasic != null) {
                                id = R.id.progress;
                                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.progress);
                                if (frameLayout != null) {
                                    id = R.id.spaceBottom;
                                    // These three views are required to exist, but their
                                    // references are dropped.
                                    if (((Space) ViewFinder.findChildViewById(view, R.id.spaceBottom)) != null) {
                                        id = R.id.textNotify;
                                        if (((TextView) ViewFinder.findChildViewById(view, R.id.textNotify)) != null) {
                                            id = R.id.viewTextBackground;
                                            if (ViewFinder.findChildViewById(view, R.id.viewTextBackground) != null) {
                                                // The root itself is cast to ConstraintLayout, so
                                                // another root type throws ClassCastException.
                                                return new FragmentAddTwoFactorAuthenticationBinding((ConstraintLayout) view, dsBottomBar, buttonOpenAuthenticator, dsCellMiddleTitle, buttonShowQr, dsTextField, dsNavigationBarBasic, frameLayout);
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
        // Reached when any lookup returns null. For example, a missing buttonShowQr leaves id at
        // R.id.buttonShowQr, and the message ends with that ID's full resource name in
        // package:id/buttonShowQr form.
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
