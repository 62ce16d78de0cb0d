/*
 * Passes a Throwable to the owner's errorHandler, together with an ErrorAction whose variant kind
 * picks, and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorHandlerFunction2 implements Function1 {
   public final int kind;
   public final ErrorOwner owner;

   public ErrorHandlerFunction2(ErrorOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p1) {
      int kind = this.kind;
      ErrorOwner owner = this.owner;
      Throwable err = (Throwable)p1;
      // The mapping is not the identity: kind 0 gives ErrorAction variant 1, kind 1 gives 0, and
      // any other kind gives 2.
      switch(kind) {
      case 0:
         owner.errorHandler.handle(err, new ErrorAction(owner, 1));
         break;
      case 1:
         owner.errorHandler.handle(err, new ErrorAction(owner, 0));
         break;
      default:
         owner.errorHandler.handle(err, new ErrorAction(owner, 2));
      }

      return Unit.INSTANCE;
   }
}
