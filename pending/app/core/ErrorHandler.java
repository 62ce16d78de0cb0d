/*
 * Error callback for ResidentGameViewModel: invoke casts its argument to Throwable and branches on
 * kind, which is fixed at construction. Kind 0 posts a ShowUnfinishedGameDialogCommand(false)
 * effect before handleGameError5; any other kind handles the error, then calls checkActiveGame
 * when it is an ApiErrorException for ExceededMaxAmountBets or InsufficientFunds.
 */
package app.core;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ErrorHandler implements Function1 {
   public final int kind;
   public final ResidentGameViewModel owner;

   public ErrorHandler(ResidentGameViewModel owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      ResidentGameViewModel owner = this.owner;
      Throwable error = (Throwable)value;
      switch (kind) {
         case 0:
            // getClass() throws NullPointerException on a null error before any effect is posted.
            error.getClass();
            owner.postEffect(new ShowUnfinishedGameDialogCommand(false));
            owner.handleGameError5(error);
            return Unit.INSTANCE;
         default:
            error.getClass();
            owner.handleGameError5(error);
            if (error instanceof ApiErrorException && CollectionsKt.contains(CollectionsKt.listOf(new ApiError[]{ApiError.ExceededMaxAmountBets, ApiError.InsufficientFunds}), ((ApiErrorException)error).error)) {
               owner.checkActiveGame();
            }

            return Unit.INSTANCE;
      }
   }
}
