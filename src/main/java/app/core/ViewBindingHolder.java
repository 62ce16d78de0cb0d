/*
 * A view binding for a layout rooted at a ConstraintLayout. The layout holds an account selector,
 * authorization buttons, three image views and a divider. The views arrive already resolved and
 * are kept as final fields. getRoot returns the ConstraintLayout for every type value.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.galtalin.uikit.components.account_selection.DsAccountSelection;
import org.galtalin.uikit.components.authorization_buttons.DsAuthorizationButtons;

public final class ViewBindingHolder implements ViewBinding {
   public final int type;
   public final ConstraintLayout layout;
   public final DsAccountSelection accountSelection;
   public final DsAuthorizationButtons authorizationButtons;
   public final ImageView imageView;
   public final View divider;
   public final ImageView imageViewSecond;
   public final ImageView imageViewThird;

   public ViewBindingHolder(ConstraintLayout layout, DsAccountSelection accountSelection, DsAuthorizationButtons authorizationButtons, ImageView imageView, View divider, ImageView imageViewSecond, ImageView imageViewThird, int type) {
      this.type = type;
      this.layout = layout;
      this.accountSelection = accountSelection;
      this.authorizationButtons = authorizationButtons;
      this.imageView = imageView;
      this.divider = divider;
      this.imageViewSecond = imageViewSecond;
      this.imageViewThird = imageViewThird;
   }

   public final View getRoot() {
      // Both branches return layout, so type never changes which view is the root.
      switch(this.type) {
      case 0:
         return this.layout;
      default:
         return this.layout;
      }
   }
}
