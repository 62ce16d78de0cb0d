/*
 * View binding that keeps a FrameLayout root and two ImageViews, left and right, all set once in
 * the constructor. getRoot returns the root frame, and the two icons are read through the public
 * fields.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class LotteryCardsViewHolder implements ViewBinding {
   public final FrameLayout root;
   public final ImageView leftIcon;
   public final ImageView rightIcon;

   public LotteryCardsViewHolder(FrameLayout root, ImageView leftIcon, ImageView rightIcon) {
      this.root = root;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
