/*
 * Binds an inflated tournament-stages layout to FragmentTournamentStagesBinding by looking up each
 * required child view by id. The lookups run in a fixed order and stop at the first one that
 * returns null. missingId is updated before each lookup, so it always names the view that failed.
 * When every view is found, the root is cast to ConstraintLayout and the binding is built;
 * otherwise an error naming the missing resource is raised.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.bottom_bar.DsBottomBar;
import org.galtalin.uikit.components.lottie.LottieView;

public final class TournamentStagesBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   /**
    * Shared instance exposed as a function reference to the binding's bind method, which takes a
    * View and returns the binding.
    */
   public static final TournamentStagesBinder INSTANCE = new TournamentStagesBinder(1, FragmentTournamentStagesBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evvelio/aggregator/impl/databinding/FragmentTournamentStagesBinding;", 0);

   public TournamentStagesBinder(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      View view = (View)value;
      // Starts at the first id looked up, so a missing bottom bar is reported under that name.
      int missingId = com.xslots.client.R.id.bottomBar;
      DsBottomBar bottomBar = (DsBottomBar)ViewLookup.findChildViewById(view, com.xslots.client.R.id.bottomBar);
      if (bottomBar != null) {
         missingId = com.xslots.client.R.id.flShimmer;
         ShimmerFrameLayout shimmer = (ShimmerFrameLayout)ViewLookup.findChildViewById(view, com.xslots.client.R.id.flShimmer);
         if (shimmer != null) {
            missingId = com.xslots.client.R.id.flToolbar;
            // The toolbar frame is only checked for presence; it is not passed to the binding
            // constructor.
            if ((FrameLayout)ViewLookup.findChildViewById(view, com.xslots.client.R.id.flToolbar) != null) {
               missingId = com.xslots.client.R.id.llStatusView;
               LinearLayout statusView = (LinearLayout)ViewLookup.findChildViewById(view, com.xslots.client.R.id.llStatusView);
               if (statusView != null) {
                  missingId = com.xslots.client.R.id.loadingError;
                  LottieView loadingError = (LottieView)ViewLookup.findChildViewById(view, com.xslots.client.R.id.loadingError);
                  if (loadingError != null) {
                     missingId = com.xslots.client.R.id.rvStages;
                     RecyclerView stages = (RecyclerView)ViewLookup.findChildViewById(view, com.xslots.client.R.id.rvStages);
                     if (stages != null) {
                        missingId = com.xslots.client.R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar)ViewLookup.findChildViewById(view, com.xslots.client.R.id.toolbar);
                        if (toolbar != null) {
                           // The root view itself must be a ConstraintLayout, or this cast throws
                           // ClassCastException.
                           return new FragmentTournamentStagesBinding((ConstraintLayout)view, bottomBar, shimmer, statusView, loadingError, stages, toolbar);
                        }
                     }
                  }
               }
            }
         }
      }

      // For example, if rvStages is absent, missingId holds R.id.rvStages and the message ends
      // with that id's full resource name.
      ViewErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }
}
