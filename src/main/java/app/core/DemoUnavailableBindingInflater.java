/*
 * Inflates the demo-unavailable dialog layout and wraps its views in a DemoUnavailableBinding. It
 * is exposed as a Kotlin function reference, so INSTANCE can be passed wherever a one-argument
 * inflater function is expected. invoke checks each required child in turn and reports the first
 * one that is missing.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class DemoUnavailableBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, the owner class, the name and the JVM signature describe the referenced inflate
     * method to the reflection machinery; the trailing 0 is the flags value.
     */
    public static final DemoUnavailableBindingInflater INSTANCE = new DemoUnavailableBindingInflater(1, DemoUnavailableBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lorg/galtalin/core/databinding/DialogXgamesDemoUnavailableBinding;", 0);

    public DemoUnavailableBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater inflater = (LayoutInflater) p0;
        // The null parent and false attachToRoot return the inflated root unattached, leaving its
        // placement to the caller.
        View root = inflater.inflate(com.xslots.client.R.layout.dialog_xgames_demo_unavailable, null, false);
        // id of the view currently looked up, reported if it is missing
        int id = com.xslots.client.R.id.btnCancel;
        // Each lookup runs only after the previous view is found, and id is advanced before it. On
        // failure, id therefore names the first missing view.
        Button btnCancel = (Button) ViewLookup.findChildViewById(root, com.xslots.client.R.id.btnCancel);
        if (btnCancel != null) {
            id = com.xslots.client.R.id.btnLogin;
            Button btnLogin = (Button) ViewLookup.findChildViewById(root, com.xslots.client.R.id.btnLogin);
            if (btnLogin != null) {
                id = com.xslots.client.R.id.btnRegister;
                Button btnRegister = (Button) ViewLookup.findChildViewById(root, com.xslots.client.R.id.btnRegister);
                if (btnRegister != null) {
                    id = com.xslots.client.R.id.tvDescription;
                    TextView tvDescription = (TextView) ViewLookup.findChildViewById(root, com.xslots.client.R.id.tvDescription);
                    if (tvDescription != null) {
                        id = com.xslots.client.R.id.tvTitle;
                        // tvTitle must exist, but it is not passed to the binding.
                        if ((TextView) ViewLookup.findChildViewById(root, com.xslots.client.R.id.tvTitle) != null) {
                            // The root is cast to LinearLayout, so the layout's root element must
                            // be one.
                            return new DemoUnavailableBinding((LinearLayout) root, btnCancel, btnLogin, btnRegister, tvDescription);
                        }
                    }
                }
            }
        }
        // Example: if btnCancel and btnLogin exist but btnRegister does not, id holds btnRegister
        // and the message names that resource.
        BindingErrors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        // Reached only if BindingErrors.fail returns normally.
        return null;
    }
}
