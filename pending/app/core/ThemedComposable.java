/*
 * Builds a clickable Modifier inside a composable lambda. combine casts its second argument to
 * Composer and opens a replace group. It reuses the remembered interaction source, or creates one
 * when the slot holds the SharedExecutorHolder.pool marker. It then applies an indication for
 * style on top of Sizes.NONE and chains a ThemedEffect that carries enabled, expanded, state and
 * onClick.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ThemedComposable implements TriFunction {
   public final ThemeStyle style;
   public final boolean enabled;
   public final boolean expanded;
   public final ThemeState state;
   public final Function0 onClick;

   public ThemedComposable(ThemeStyle style, boolean enabled, boolean expanded, ThemeState state, Function0 onClick) {
      this.style = style;
      this.enabled = enabled;
      this.expanded = expanded;
      this.state = state;
      this.onClick = onClick;
   }

   @Override
   public final Object combine(Object receiver, Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      // Opens a group that composer.end(false) closes before returning; the start and end calls
      // must stay paired on every path.
      composer.startReplaceGroup(-1525724089);
      Object remembered = composer.rememberedValue();
      ActionCallback interactionSource = (ActionCallback)(remembered == SharedExecutorHolder.pool ? ImageSrcAppender.newInteractionSource(composer) : remembered);
      Modifier modifier = ModifierUtils.withIndication(Sizes.NONE, interactionSource, this.style);
      ThemeState state = this.state;
      Function0 onClick = this.onClick;
      boolean enabled = this.enabled;
      boolean expanded = this.expanded;
      // The same interaction source goes to both the indication and ThemedEffect, so they react to
      // the same presses.
      Modifier result = modifier.then(new ThemedEffect(enabled, interactionSource, null, expanded, state, onClick));
      composer.end(false);
      return result;
   }
}
