/*
 * Turns an inflated search-result fragment view into a FragmentCasinoSearchResultBinding by
 * looking up six required child views by ID. The root view itself is used as the ConstraintLayout.
 * BINDER exposes the lookup as a one-argument function reference. If any lookup returns null, it
 * reports the resource name of the missing ID and returns null instead of a binding.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvelio.aggregator.impl.slotsgamecardcollection.SlotsGameCardCollection;
import com.evvelio.ui_core.view.navigation.MaterialSearchView;
import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.lottie_empty.DSLottieEmptyContainer;
import org.galtalin.uikit.components.shimmer.DsShimmerView;

public final class CasinoSearchResultBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * This is the single shared instance. The arguments describe the referenced function: arity 1,
     * the owner class, its name and its JVM signature.
     */
    public static final CasinoSearchResultBinder BINDER = new CasinoSearchResultBinder(1, FragmentCasinoSearchResultBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evvelio/casino/databinding/FragmentCasinoSearchResultBinding;", 0);

    public CasinoSearchResultBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null View.
        View view = (View) obj;
        view.getClass();
        // i always holds the ID being looked up at that moment, so the error message names the
        // first view that was not found.
        int i = R.id.btnBack;
        ImageView imageView = (ImageView) ViewFinder.findView(view, R.id.btnBack);
        if (imageView != null) {
            i = R.id.lottieEmptyView;
            DSLottieEmptyContainer dSLottieEmptyContainer = (DSLottieEmptyContainer) ViewFinder.findView(view, R.id.lottieEmptyView);
            if (dSLottieEmptyContainer != null) {
                i = R.id.searchField;
                MaterialSearchView materialSearchView = (MaterialSearchView) ViewFinder.findView(view, R.id.searchField);
                if (materialSearchView != null) {
                    i = R.id.shimmerResultsCount;
                    DsShimmerView dsShimmerView = (DsShimmerView) ViewFinder.findView(view, R.id.shimmerResultsCount);
                    if (dsShimmerView != null) {
                        i = R.id.slotsGameCardCollection;
                        SlotsGameCardCollection slotsGameCardCollection = (SlotsGameCardCollection) ViewFinder.findView(view, R.id.slotsGameCardCollection);
                        if (slotsGameCardCollection != null) {
                            i = R.id.tvResultsCount;
                            TextView textView = (TextView) ViewFinder.findView(view, R.id.tvResultsCount);
                            if (textView != null) {
                                // The root view is cast directly, so a root that is not a
                                // ConstraintLayout throws ClassCastException.
                                return new FragmentCasinoSearchResultBinding((ConstraintLayout) view, imageView, dSLottieEmptyContainer, materialSearchView, dsShimmerView, slotsGameCardCollection, textView);
                            }
                        }
                    }
                }
            }
        }
        // For example, if only tvResultsCount is missing, i is R.id.tvResultsCount and the message
        // ends with that ID's resource name.
        ViewErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
