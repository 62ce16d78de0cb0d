/*
 * Composable body that takes a selected flag and draws in the stored color. When selected is true
 * it shows a sized circular progress indicator. Otherwise it shows idle content with a click
 * action wrapping the stored ProgressStateHolder, and that action is remembered across
 * recompositions.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaceholderContent implements TriFunction {
   public final long color;
   public final ProgressStateHolder content;

   public PlaceholderContent(long color, ProgressStateHolder content) {
      this.color = color;
      this.content = content;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      boolean selected = (Boolean)first;
      Composer $composer = (Composer)second;
      int $changed = (Integer)third;
      // If the caller has not recorded whether selected changed, the composer compares it now: 4
      // means changed and 2 means unchanged.
      if (($changed & 6) == 0) {
         $changed |= $composer.changedBoolean(selected) ? 4 : 2;
      }

      // When the masked bits equal 18, as with $changed 18 since 18 & 19 == 18, false is passed
      // and the composer may skip, keeping its previous output.
      if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
         long color = this.color;
         ProgressStateHolder content = this.content;
         if (selected) {
            $composer.startReplaceGroup(-1131564242);
            float strokeWidth = PlaceholderComposables.indicatorStrokeWidth;
            ProgressIndicators.circularIndicator(SizeModifiers.size(Modifier.Companion, PlaceholderComposables.indicatorSize), color, strokeWidth, 0L, 0, 0.0F, $composer, 390, 56);
            $composer.endReplaceGroup(false);
         } else {
            $composer.startReplaceGroup(-1131352543);
            boolean changed = $composer.changed(content);
            Object onClick = $composer.rememberedValue();
            // A new StateHolderAction is built only when content changed or nothing is remembered
            // yet; otherwise onClick keeps the same instance.
            if (changed || onClick == ComposerSentinels.EMPTY) {
               onClick = new StateHolderAction(content, 24);
               $composer.updateRememberedValue(onClick);
            }

            PlaceholderComposables.idleContent(color, (Function0)onClick, $composer, 0);
            $composer.endReplaceGroup(false);
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
