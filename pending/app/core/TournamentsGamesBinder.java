/*
 * Function reference that binds FragmentTournamentsGamesBinding to an inflated root view. invoke
 * looks up the errorView LottieView and then the rvTournamentsGames game card collection under the
 * root, and builds the binding with the root as its ConstraintLayout. If either lookup yields
 * null, BindingErrors.fail gets a message naming the resource of the first missing id.
 */
package app.core;

import android.view.View;
import com.evvelio.aggregator.impl.databinding.FragmentTournamentsGamesBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.lottie.LottieView;
import org.galtalin.uikit_aggregator.aggregatorgamecardcollection.AggregatorGameCardCollection;

public final class TournamentsGamesBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    /**
     * Shared instance describing a one-argument reference to the binding's static bind method with
     * this JVM signature.
     */
    public static final TournamentsGamesBinder BINDER = new TournamentsGamesBinder(1, FragmentTournamentsGamesBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evvelio/aggregator/impl/databinding/FragmentTournamentsGamesBinding;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // i always holds the id currently being looked up, so the failure message names the view
        // that was missing.
        int i = com.xslots.client.R.id.errorView;
        LottieView lottieView = (LottieView) ViewFinder.findChildById(view, com.xslots.client.R.id.errorView);
        if (lottieView != null) {
            i = com.xslots.client.R.id.rvTournamentsGames;
            AggregatorGameCardCollection aggregatorGameCardCollection = (AggregatorGameCardCollection) ViewFinder.findChildById(view, com.xslots.client.R.id.rvTournamentsGames);
            if (aggregatorGameCardCollection != null) {
                // The root itself must be a ConstraintLayout, or this cast throws.
                return new FragmentTournamentsGamesBinding((ConstraintLayout) view, lottieView, aggregatorGameCardCollection);
            }
        }
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public TournamentsGamesBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
