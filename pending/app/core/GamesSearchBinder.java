/*
 * Binds an already inflated games search screen to a typed binding object. INSTANCE is a function
 * reference from View to binding. invoke looks up six required child views one after another and
 * builds the binding from the root and those children. The first missing view stops the chain and
 * raises an error that names it.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvelio.ui_core.view.gamescardcollection.GamesCardCollection;
import com.evvelio.ui_core.view.navigation.MaterialSearchView;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.lottie_empty.DSLottieEmptyContainer;
import org.galtalin.uikit.components.shimmer.DsShimmerView;

public final class GamesSearchBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   public static final GamesSearchBinder INSTANCE = new GamesSearchBinder(1, GamesSearchBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evvelio/games_section/games_list/databinding/FragmentGamesSearchBinding;", 0);

   public GamesSearchBinder(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p0) {
      // p0 must be the root view of the games search layout; a null p0 fails at getClass.
      View view = (View) p0;
      view.getClass();
      // id is updated before each lookup, so the error path reports the last id tried, which is
      // the one that came back null.
      int id = com.xslots.client.R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindingUtils.findChildViewById(view, com.xslots.client.R.id.btnBack);
      if (btnBack != null) {
         id = com.xslots.client.R.id.gamesCardCollection;
         GamesCardCollection gamesCardCollection = (GamesCardCollection) ViewBindingUtils.findChildViewById(view,
               com.xslots.client.R.id.gamesCardCollection);
         if (gamesCardCollection != null) {
            id = com.xslots.client.R.id.lottie;
            DSLottieEmptyContainer lottie = (DSLottieEmptyContainer) ViewBindingUtils.findChildViewById(view, com.xslots.client.R.id.lottie);
            if (lottie != null) {
               id = com.xslots.client.R.id.searchField;
               MaterialSearchView searchField = (MaterialSearchView) ViewBindingUtils.findChildViewById(view, com.xslots.client.R.id.searchField);
               if (searchField != null) {
                  id = com.xslots.client.R.id.shimmerResultsCount;
                  // shimmerResultsCount is required like the other views, so a layout without it
                  // cannot be bound here.
                  DsShimmerView shimmerResultsCount = (DsShimmerView) ViewBindingUtils.findChildViewById(view, com.xslots.client.R.id.shimmerResultsCount);
                  if (shimmerResultsCount != null) {
                     id = com.xslots.client.R.id.tvResultsCount;
                     TextView tvResultsCount = (TextView) ViewBindingUtils.findChildViewById(view, com.xslots.client.R.id.tvResultsCount);
                     if (tvResultsCount != null) {
                        // The root is cast to ConstraintLayout, and the children are passed in the
                        // same order they were looked up.
                        return new GamesSearchBinding((ConstraintLayout) view, btnBack, gamesCardCollection, lottie, searchField,
                              shimmerResultsCount, tvResultsCount);
                     }
                  }
               }
            }
         }
      }
      // For example, if btnBack, gamesCardCollection and lottie exist but searchField is missing,
      // id holds searchField here and the message names it.
      ErrorUtils.throwNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }
}
