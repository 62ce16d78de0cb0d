/*
 * Function reference that binds an inflated cashback navigation view into a
 * NavigationCashbackBinding. It looks up the navigation bar, the progress container, the tab
 * layout and the view pager in that order. The binding is built from the root, cast to
 * ConstraintLayout, plus three of those views. If any view is missing, it reports the ID through
 * ViewErrorReporter and returns null.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.navigation_bar.DsNavigationBar;

public final class CashbackBindingFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; arity 1 matches the single View argument of invoke.
     */
    public static final CashbackBindingFunction INSTANCE = new CashbackBindingFunction(1, NavigationCashbackBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evvelio/cashback/databinding/FragmentNavigationCashbackBinding;", 0);

    public CashbackBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        View view = (View) p0;
        // missingId always holds the ID being looked up, so the failure message names the first view
        // that was missing.
        int missingId = R.id.navigationBar;
        DsNavigationBar navigationBar = (DsNavigationBar) ViewFinder.findChildViewById(view, R.id.navigationBar);
        if (navigationBar != null) {
            missingId = R.id.progress;
            // The progress container must exist but is not stored in the binding.
            if (((FrameLayout) ViewFinder.findChildViewById(view, R.id.progress)) != null) {
                missingId = R.id.tab_layout;
                TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.tab_layout);
                if (tabLayout != null) {
                    missingId = R.id.view_pager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(view, R.id.view_pager);
                    if (viewPager2 != null) {
                        return new NavigationCashbackBinding((ConstraintLayout) view, navigationBar, tabLayout, viewPager2);
                    }
                }
            }
        }
        // If fail returns normally, the caller gets null instead of a binding.
        ViewErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
