/*
 * Singleton function object that inflates the authenticator options dialog layout and wraps it in
 * an AuthenticatorOptionsBinding. Both settings cells must exist in the layout, and the root is
 * cast to LinearLayout. When a cell is missing, the resource name of the first missing id is
 * reported and null is returned.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.cells.DsSettingsCell;

public final class AuthenticatorOptionsBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final AuthenticatorOptionsBindingInflater INSTANCE =
            new AuthenticatorOptionsBindingInflater(1, AuthenticatorOptionsBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lorg/galtalin/authenticator/impl/databinding/DialogAuthenticatorOptionsBinding;", 0);

    public AuthenticatorOptionsBindingInflater(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object inflater) {
        LayoutInflater layoutIn = (LayoutInflater) inflater;
        layoutIn.getClass();
        // Inflated with no parent and without attaching, so no container's layout parameters are
        // applied to the root.
        View inflated = layoutIn.inflate(R.layout.dialog_authenticator_options, null, false);
        // The variable always holds the id currently being looked up, so the error message names
        // the first missing view. Example: if cellActiveSessions is absent, the variable stays
        // R.id.cellActiveSessions. If only containerDisableAuth is absent, the variable was
        // reassigned and that id is reported.
        int containerDisableAuthId = R.id.cellActiveSessions;
        DsSettingsCell cellActiveSessions =
                (DsSettingsCell) ViewFinder.find(inflated, containerDisableAuthId);
        if (cellActiveSessions != null) {
            containerDisableAuthId = R.id.containerDisableAuth;
            DsSettingsCell containerDisableAuth =
                    (DsSettingsCell) ViewFinder.find(inflated, containerDisableAuthId);
            if (containerDisableAuth != null) {
                LinearLayout root = (LinearLayout) inflated;
                return new AuthenticatorOptionsBinding(root, cellActiveSessions, containerDisableAuth);
            }
        }
        ViewErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(containerDisableAuthId)));
        return null;
    }
}
