/*
 * View binding that keeps a FrameLayout root and the LotteryView inside it; getRoot returns that
 * frame. Both views are fixed when the binding is built.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

import org.galtalin.bonus_games.impl.lottery.presentation.views.LotteryView;

public final class LotteryViewHolder implements ViewBinding {
   public final FrameLayout root;
   public final LotteryView lotteryView;

   public LotteryViewHolder(FrameLayout root, LotteryView lotteryView) {
      this.root = root;
      this.lotteryView = lotteryView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
