/*
 * Function object that turns a messages screen's root view into a MessagesBinding. invoke looks up
 * four required child views in a fixed order: the empty-state animation, the navigation bar, the
 * list and the pull-to-refresh layout. It builds the binding only when all four are found. On the
 * first missing view, it passes a message naming that view's resource to BindingErrors.fail.
 */
package app.core;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.lottie.LottieView;
import org.galtalin.uikit.components.navigation_bar.DsNavigationBar;

public final class MessagesFragmentBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * The single shared function object, with arity 1, referring to MessagesBinding's bind method.
     */
    public static final MessagesFragmentBinder INSTANCE = new MessagesFragmentBinder(1, MessagesBinding.class, "bind", "bind(Landroid/view/View;)Lorg/melvorix/slots/databinding/MessagesFragmentBinding;", 0);

    public MessagesFragmentBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object viewParam) {
        View rootView = (View) viewParam;
        // Throws NullPointerException when the root view is null.
        rootView.getClass();
        // viewId always holds the id of the lookup in progress, so after a failed lookup it names
        // the missing view. For example, with no recycler it is R.id.recycler_view.
        int viewId = R.id.lottieEmptyView;
        LottieView lottieView = (LottieView) ViewFinder.find(rootView, R.id.lottieEmptyView);
        if (lottieView != null) {
            viewId = R.id.navigationBar;
            DsNavigationBar dsNavigationBar = (DsNavigationBar) ViewFinder.find(rootView, R.id.navigationBar);
            if (dsNavigationBar != null) {
                viewId = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(rootView, R.id.recycler_view);
                if (recyclerView != null) {
                    viewId = R.id.swipeRefreshView;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.find(rootView, R.id.swipeRefreshView);
                    if (swipeRefreshLayout != null) {
                        // Casts the root to ConstraintLayout; a root of any other type throws
                        // ClassCastException.
                        return new MessagesBinding((ConstraintLayout) rootView, lottieView, dsNavigationBar, recyclerView, swipeRefreshLayout);
                    }
                }
            }
        }
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        return null;
    }
}
