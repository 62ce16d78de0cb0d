/*
 * Singleton Function1 that binds a root View to a TournamentMainInfoBinding. It looks up the
 * shimmer, status, error and list children in turn, and builds the binding once all four are
 * found. id always holds the resource id of the lookup being tried, so the failure message names
 * the first missing child.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.lottie.LottieView;

public final class TournamentMainInfoBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final TournamentMainInfoBinder INSTANCE = new TournamentMainInfoBinder(1, TournamentMainInfoBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evvelio/aggregator/impl/databinding/FragmentTournamentMainInfoBinding;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        int id = R.id.flShimmer;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(view, R.id.flShimmer);
        if (shimmerFrameLayout != null) {
            // Each assignment to id comes before its lookup. For example, if llStatusView is
            // missing, id still holds R.id.llStatusView when control reaches the failure call.
            id = R.id.llStatusView;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llStatusView);
            if (linearLayout != null) {
                id = R.id.loadingError;
                LottieView lottieView = (LottieView) ViewFinder.findChildViewById(view, R.id.loadingError);
                if (lottieView != null) {
                    id = R.id.rvMainInfo;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvMainInfo);
                    if (recyclerView != null) {
                        // The root itself is cast to CoordinatorLayout, so a root of another type
                        // throws a ClassCastException even with every child present.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                        return new TournamentMainInfoBinding(coordinatorLayout, shimmerFrameLayout, linearLayout, lottieView, recyclerView);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name; null is returned only if fail
        // returns.
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public TournamentMainInfoBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
