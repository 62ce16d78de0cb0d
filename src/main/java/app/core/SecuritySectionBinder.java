/*
 * Function reference to FragmentSecuritySectionBinding.bind, shared through INSTANCE: given the
 * section's root view, it finds the navigation bar, progress bar and recycler view and wraps them
 * with the root in a binding, or reports the first one missing.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.navigation_bar.DsNavigationBar;

public final class SecuritySectionBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final SecuritySectionBinder INSTANCE = new SecuritySectionBinder(1, FragmentSecuritySectionBinding.class, "bind", "bind(Landroid/view/View;)Lorg/galtalin/security/impl/databinding/FragmentSecuritySectionBinding;", 0);

    public SecuritySectionBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws NullPointerException here.
        view.getClass();
        // i follows the id being looked up, so the error names exactly the view whose lookup
        // failed.
        int i = R.id.navigationBar;
        DsNavigationBar dsNavigationBar = (DsNavigationBar) ViewFinder.findChildView(view, R.id.navigationBar);
        if (dsNavigationBar != null) {
            i = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(view, R.id.progress_bar);
            if (progressBar != null) {
                i = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view, R.id.recycler_view);
                if (recyclerView != null) {
                    // The root itself is cast to FrameLayout, so the layout's top element must be
                    // one.
                    return new FragmentSecuritySectionBinding((FrameLayout) view, dsNavigationBar, progressBar, recyclerView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // Null is returned only if the failure call returns.
        BindingErrors.fail("Missing required view with ID: ".concat(resourceName));
        return null;
    }
}
