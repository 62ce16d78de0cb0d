/*
 * Turns an inflated root view into a FragmentCasinoProvidersFilterBinding by looking up each
 * required child by ID in a fixed order. BINDER is a shared reference to this bind step, so it can
 * be passed wherever a View-to-binding function is expected. If any lookup returns null, the
 * missing child's resource name is reported through ErrorReporter.fail and no binding is built.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.navigation_bar.DsNavigationBar;

public final class CasinoFilterBindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance with arity 1, matching the single View argument that invoke takes.
     */
    public static final CasinoFilterBindingFactory BINDER = new CasinoFilterBindingFactory(1, FragmentCasinoProvidersFilterBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evvelio/casino/databinding/FragmentCasinoProvidersFilterBinding;", 0);

    public CasinoFilterBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        view.getClass();
        // i always holds the ID of the view currently being looked up, so the error below names
        // exactly the child that was missing.
        int i = R.id.btn_apply_category;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findById(view, R.id.btn_apply_category);
        if (materialButton != null) {
            i = R.id.navigationBar;
            DsNavigationBar dsNavigationBar = (DsNavigationBar) ViewFinder.findById(view, R.id.navigationBar);
            if (dsNavigationBar != null) {
                i = R.id.nothing_found;
                View nothingFound = ViewFinder.findById(view, R.id.nothing_found);
                if (nothingFound != null) {
                    // The nothing_found child gets its own nested binding and is cast to
                    // LinearLayout, so it must be a LinearLayout or the cast throws.
                    IncludedLayoutBinding nothingFoundBinding = new IncludedLayoutBinding((LinearLayout) nothingFound, 4);
                    i = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findById(view, R.id.recycler_view);
                    if (recyclerView != null) {
                        i = R.id.shimmer;
                        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewFinder.findById(view, R.id.shimmer);
                        if (shimmer != null) {
                            return new FragmentCasinoProvidersFilterBinding((ConstraintLayout) view, materialButton, dsNavigationBar, nothingFoundBinding, recyclerView, shimmer);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if recycler_view is absent, i was
        // set to R.id.recycler_view just before that lookup, so that resource name is the one
        // reported.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
