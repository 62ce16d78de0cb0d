/*
 * Packs the arguments of one of three composable render calls into a single Function2 and replays
 * that call when Compose invokes it with a Composer. Each constructor fixes mode and stores its
 * values in the shared untyped fields. invoke switches on mode, casts the fields back to the types
 * that constructor took, and forwards them with a fixed changed-flags value. No constructor stores
 * its changed argument.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
   /**
    * Set only by the constructors, to 0, 1 or 2; it decides how the generic fields below are cast
    * in invoke.
    */
   public final int mode;
   public final Modifier dependency;
   /**
    * state, data, callback and action hold different types per mode: for example state is an
    * ItemState in mode 0, an ActionModel in mode 1 and a CurrencyRegistry in mode 2.
    */
   public final Object state;
   public final Object data;
   public final boolean flag;
   public final Object callback;
   public final Object action;

   public ComposableContentLambda(Modifier dependency, ItemState state, ItemContent data, boolean flag, Function0 callback, Function1 action, int changed) {
      this.mode = 0;
      this.dependency = dependency;
      this.state = state;
      this.data = data;
      this.flag = flag;
      this.callback = callback;
      this.action = action;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Only the Composer in the first argument is read; the second argument is ignored in every
      // branch.
      switch(this.mode) {
      case 0: {
         ItemState itemState = (ItemState)this.state;
         ItemContent itemContent = (ItemContent)this.data;
         Function0 onClick = (Function0)this.callback;
         Function1 onAction = (Function1)this.action;
         Composer $composer = (Composer)first;
         // Each branch passes its own constant through ChangedFlags.update rather than anything
         // the caller supplied.
         int changedFlags = ChangedFlags.update(385);
         ItemScreen.render(this.dependency, itemState, itemContent, this.flag, onClick, onAction, $composer, changedFlags);
         return Unit.INSTANCE;
      }
      case 1: {
         ActionModel model = (ActionModel)this.state;
         ActionStyle style = (ActionStyle)this.data;
         Function0 onClick = (Function0)this.callback;
         Function0 onAction = (Function0)this.action;
         Composer $composer = (Composer)first;
         int changedFlags = ChangedFlags.update(1);
         ToggleScreen.render(this.dependency, this.flag, model, style, onClick, onAction, $composer, changedFlags);
         return Unit.INSTANCE;
      }
      // Reached only for mode 2, the value the third constructor sets.
      default: {
         CurrencyRegistry registry = (CurrencyRegistry)this.state;
         StateErrorHandler errorHandler = (StateErrorHandler)this.data;
         TextStyleSpec textStyle = (TextStyleSpec)this.callback;
         ContentShape shape = (ContentShape)this.action;
         Composer $composer = (Composer)first;
         int changedFlags = ChangedFlags.update(114822145);
         registry.render(this.flag, errorHandler, this.dependency, textStyle, shape, $composer, changedFlags);
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Mode 1 constructor; here the action callback is a Function0, unlike the Function1 taken in
    * mode 0.
    */
   public ComposableContentLambda(Modifier dependency, boolean flag, ActionModel state, ActionStyle data, Function0 callback, Function0 action, int changed) {
      this.mode = 1;
      this.dependency = dependency;
      this.flag = flag;
      this.state = state;
      this.data = data;
      this.callback = callback;
      this.action = action;
   }

   /**
    * Mode 2 constructor; state holds the CurrencyRegistry that is itself the receiver of the
    * render call.
    */
   public ComposableContentLambda(CurrencyRegistry state, boolean flag, StateErrorHandler data, Modifier dependency, TextStyleSpec callback, ContentShape action, int changed) {
      this.mode = 2;
      this.state = state;
      this.flag = flag;
      this.data = data;
      this.dependency = dependency;
      this.callback = callback;
      this.action = action;
   }
}
