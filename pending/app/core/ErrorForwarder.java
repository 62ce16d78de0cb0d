/*
 * Function1 that takes a Throwable and hands it to the owner's errorHandler along with an
 * ErrorCallback bound to the same owner. Mode 0 builds that callback with 1, and every other mode
 * builds it with 0.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorForwarder implements Function1 {
   public final int mode;
   public final SearchAnimationViewModel owner;

   public ErrorForwarder(SearchAnimationViewModel owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      Throwable error = (Throwable)value;
      switch(this.mode) {
      case 0:
         this.owner.errorHandler.handleError(error, new ErrorCallback(this.owner, 1));
         return Unit.INSTANCE;
      default:
         this.owner.errorHandler.handleError(error, new ErrorCallback(this.owner, 0));
         return Unit.INSTANCE;
      }
   }
}
