/*
 * Function object that inflates the auth entry points dialog layout and returns a
 * DialogAuthEntryPointsBinding. The binding holds the root LinearLayout and the rvAuthEntryPoints
 * RecyclerView. The shared INSTANCE serves wherever a one-argument function from LayoutInflater to
 * binding is expected.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

public final class AuthEntryPointsInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, owner class, name and JVM signature describe the referenced inflate function to
     * Kotlin's function-reference support.
     */
    public static final AuthEntryPointsInflater INSTANCE = new AuthEntryPointsInflater(1, DialogAuthEntryPointsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lorg/galtalin/auth/entrypoints/impl/databinding/DialogAuthEntryPointsBinding;", 0);

    @Override
    public final Object invoke(final Object layoutInflater) {
        layoutInflater.getClass();
        // Inflating with a null parent and attachToRoot false returns a detached view.
        View view = ((LayoutInflater) layoutInflater).inflate(R.layout.dialog_auth_entry_points, null, false);
        // The layout root must be a LinearLayout, or ClassCastException is thrown.
        LinearLayout root = (LinearLayout) view;
        RecyclerView rvAuthEntryPoints = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvAuthEntryPoints);
        if (rvAuthEntryPoints == null) {
            // A missing child is reported with its resource name. The null return is reached only
            // if fail returns.
            BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rvAuthEntryPoints)));
            return null;
        }
        return new DialogAuthEntryPointsBinding(root, rvAuthEntryPoints);
    }

    public AuthEntryPointsInflater(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
