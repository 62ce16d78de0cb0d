/*
 * Builds a NavigationBinding from a root view by looking up three required children in a fixed
 * order: the navigation bar, the tab layout and the view pager. When all three are found it
 * returns a binding with the root cast to LinearLayout. When one is missing it reports the
 * resource name of the first id that was not found through BindingErrors.fail.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evvelio.ui_core.view.navigation.MainNavigationBar;
import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

public final class GamesNavigationBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final GamesNavigationBinder INSTANCE = new GamesNavigationBinder(1, NavigationBinding.class, "bind", "bind(Landroid/view/View;)Lorg/melvorix/slots/databinding/FragmentGamesNavigationBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        view.getClass();
        // missingId always holds the id being looked up, so the error names the first missing
        // child. Example: if tab_layout is absent, the message names tab_layout even when
        // view_pager is absent too.
        int missingId = R.id.navigationBarMain;
        MainNavigationBar mainNavigationBar = (MainNavigationBar) ViewFinder.findChildViewById(view, R.id.navigationBarMain);
        if (mainNavigationBar != null) {
            missingId = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.tab_layout);
            if (tabLayout != null) {
                missingId = R.id.view_pager;
                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(view, R.id.view_pager);
                if (viewPager2 != null) {
                    // The root must be a LinearLayout, or the cast throws.
                    return new NavigationBinding((LinearLayout) view, mainNavigationBar, tabLayout, viewPager2);
                }
            }
        }
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // Reached only if BindingErrors.fail returns normally.
        return null;
    }

    public GamesNavigationBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
