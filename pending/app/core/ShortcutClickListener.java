/*
 * Handles taps in a game action dialog. It sends one fragment result to the parent fragment
 * manager under the dialog's request key, then dismisses the dialog. The action value only chooses
 * the bundle key; in both branches the stored value is the dialog's isFavorite() result.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import kotlin.Pair;

public final class ShortcutClickListener implements View.OnClickListener {
   // 0 reports a favorite status change, anything else an add-to-home-screen request
   public final int action;
   public final GameActionDialog dialog;

   public ShortcutClickListener(GameActionDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0: {
            String requestKey = this.dialog.requestKeyDelegate.getValue(this.dialog, GameActionDialog.propertyDelegates[1]);
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair("CHANGE_FAVORITE_STATUS_KEY", this.dialog.isFavorite());
            Bundle bundle = BundleFactory.bundleOf(pairs);
            // The result is handed to the parent fragment manager before dismiss is called, so a
            // listener registered for requestKey receives it.
            this.dialog.getParentFragmentManager().setFragmentResult(requestKey, bundle);
            this.dialog.dismiss();
            return;
         }
         default: {
            String requestKey = this.dialog.requestKeyDelegate.getValue(this.dialog, GameActionDialog.propertyDelegates[1]);
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair("ADD_TO_HOME_SCREEN_KEY", this.dialog.isFavorite());
            Bundle bundle = BundleFactory.bundleOf(pairs);
            this.dialog.getParentFragmentManager().setFragmentResult(requestKey, bundle);
            this.dialog.dismiss();
            return;
         }
      }
   }
}
