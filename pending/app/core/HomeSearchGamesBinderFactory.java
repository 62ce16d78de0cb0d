/*
 * Builds a HomeSearchGamesBinding from an inflated root by finding four required children by ID,
 * in this order: the card collection, the empty-state container, the shimmer placeholder and the
 * results-count text. Callers invoke it through the shared INSTANCE reference. The first child
 * that is missing stops construction and produces an error naming its resource.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvelio.ui_core.view.gamescardcollection.GamesCardCollection;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.lottie_empty.DSLottieEmptyContainer;
import org.galtalin.uikit.components.shimmer.DsShimmerView;

public final class HomeSearchGamesBinderFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    public static final HomeSearchGamesBinderFactory INSTANCE = new HomeSearchGamesBinderFactory(1, HomeSearchGamesBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evvelio/home/databinding/FragmentHomeSearchGamesBinding;", 0);

    public HomeSearchGamesBinderFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // getClass() throws NullPointerException on a null view before any lookup.
        view.getClass();
        // i tracks the ID under test so that the failure path can report the exact one not found.
        int i = com.xslots.client.R.id.gamesCardCollection;
        GamesCardCollection gamesCardCollection = (GamesCardCollection) ViewFinder.findChild(view, com.xslots.client.R.id.gamesCardCollection);
        if (gamesCardCollection != null) {
            i = com.xslots.client.R.id.lottieEmptyView;
            DSLottieEmptyContainer dSLottieEmptyContainer = (DSLottieEmptyContainer) ViewFinder.findChild(view, com.xslots.client.R.id.lottieEmptyView);
            if (dSLottieEmptyContainer != null) {
                i = com.xslots.client.R.id.shimmerResultsCount;
                DsShimmerView dsShimmerView = (DsShimmerView) ViewFinder.findChild(view, com.xslots.client.R.id.shimmerResultsCount);
                if (dsShimmerView != null) {
                    i = com.xslots.client.R.id.tvResultsCount;
                    TextView textView = (TextView) ViewFinder.findChild(view, com.xslots.client.R.id.tvResultsCount);
                    if (textView != null) {
                        // The root is cast to ConstraintLayout only here, after all four children
                        // exist; a root of another type throws ClassCastException at this point.
                        return new HomeSearchGamesBinding((ConstraintLayout) view, gamesCardCollection, dSLottieEmptyContainer, dsShimmerView, textView);
                    }
                }
            }
        }
        // Reached only after a failed lookup; for instance, a layout lacking the shimmer view
        // passes two checks, stops at the third, and the message names shimmerResultsCount.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
