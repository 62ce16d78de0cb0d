/*
 * Adapts a zero-argument action into a one-argument Kotlin function that behaves by kind. Kind 0
 * receives a binding scope and installs a click handler on its bound click target. Any other kind
 * receives the clicked view and runs the action, so kind 0 installs a kind-1 instance.
 */
package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickForwarder implements Function1 {
   public final int kind;
   public final FunctionReferenceAdapter action;

   public ClickForwarder(final FunctionReferenceAdapter action, final int kind) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke(final Object value) {
      int kind = this.kind;
      FunctionReferenceAdapter action = this.action;
      switch (kind) {
         case 0: {
            BindingScope scope = (BindingScope)value;
            // getClass() on the scope throws NullPointerException when the scope is null, so a
            // missing scope fails before the binding is read.
            scope.getClass();
            // clicks on the bound view run the same action through the view-click variant
            ClickUtils.onClick(((ItemBinding)scope.binding).clickTarget, new ClickForwarder(action, 1));
            return Unit.INSTANCE;
         }
         default: {
            ((View)value).getClass();
            action.invoke();
            return Unit.INSTANCE;
         }
      }
   }
}
