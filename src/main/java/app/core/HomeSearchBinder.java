/*
 * Binds the home search screen's root view to a typed binding. INSTANCE is a function reference
 * from View to binding. invoke checks eight child ids in order, and each one must be present. Only
 * btnBack, chipGames, chips and searchField go into the binding; chipCasino, chipSlots,
 * fragmentContainer and vNavigationBarBack are only checked to exist.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvelio.ui_core.view.navigation.MaterialSearchView;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.chips.Chip;
import org.galtalin.uikit.components.chips.ChipGroup;

public final class HomeSearchBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   public static final HomeSearchBinder INSTANCE = new HomeSearchBinder(1, FragmentHomeSearchBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evvelio/home/databinding/FragmentHomeSearchBinding;", 0);

   public HomeSearchBinder(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p0) {
      View view = (View) p0;
      view.getClass();
      // id is reassigned before every lookup, so the failure message names the first view that was
      // not found.
      int id = com.xslots.client.R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindingUtils.findChildViewById(view, com.xslots.client.R.id.btnBack);
      if (btnBack != null) {
         id = com.xslots.client.R.id.chipCasino;
         // Checked but not stored, because the binding has no field for this chip.
         if ((Chip) ViewBindingUtils.findChildViewById(view, com.xslots.client.R.id.chipCasino) != null) {
            id = com.xslots.client.R.id.chipGames;
            Chip chipGames = (Chip) ViewBindingUtils.findChildViewById(view, com.xslots.client.R.id.chipGames);
            if (chipGames != null) {
               id = com.xslots.client.R.id.chipSlots;
               if ((Chip) ViewBindingUtils.findChildViewById(view, com.xslots.client.R.id.chipSlots) != null) {
                  id = com.xslots.client.R.id.chips;
                  ChipGroup chips = (ChipGroup) ViewBindingUtils.findChildViewById(view, com.xslots.client.R.id.chips);
                  if (chips != null) {
                     id = com.xslots.client.R.id.fragmentContainer;
                     if ((FrameLayout) ViewBindingUtils.findChildViewById(view, com.xslots.client.R.id.fragmentContainer) != null) {
                        id = com.xslots.client.R.id.searchField;
                        MaterialSearchView searchField = (MaterialSearchView) ViewBindingUtils.findChildViewById(view,
                              com.xslots.client.R.id.searchField);
                        if (searchField != null) {
                           id = com.xslots.client.R.id.vNavigationBarBack;
                           // Any view type passes this check, since no cast is applied.
                           if (ViewBindingUtils.findChildViewById(view, com.xslots.client.R.id.vNavigationBarBack) != null) {
                              // The root is cast to ConstraintLayout, so the layout root must be
                              // of that type.
                              return new FragmentHomeSearchBinding((ConstraintLayout) view, btnBack, chipGames, chips, searchField);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // For example, if every view exists except fragmentContainer, id holds fragmentContainer
      // here and the message contains its resource name; this file reports the failure through
      // BindingErrors.fail.
      BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }
}
