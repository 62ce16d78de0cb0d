/*
 * Error callback for SlotsFavoriteViewModel coroutines, chosen by mode. Modes 0 and 2 (default)
 * clear loading and pass the error to the view model's error handler, each with its own
 * ErrorReaction. Mode 1 does the same except for blank-message and missing-token errors, which
 * start the favorite-games task again with retry.
 */
package app.core;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorHandler2 implements Function1 {
   public final int mode;
   public final SlotsFavoriteViewModel owner;

   public ErrorHandler2(SlotsFavoriteViewModel owner, int methodId) {
      this.mode = methodId;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg1) {
      Throwable error = (Throwable) arg1;
      switch (this.mode) {
         case 0:
            error.getClass();
            this.owner.resetLoading();
            this.owner.errorHandler.handle(error, new ErrorReaction(3));
            return Unit.INSTANCE;
         case 1:
            error.getClass();
            // Only these two error types are retried; every other error is reported at once with
            // ErrorReaction(4).
            if (!(error instanceof BlankMessageException) && !(error instanceof MissingTokenException)) {
               this.owner.resetLoading();
               this.owner.errorHandler.handle(error, new ErrorReaction(4));
            } else {
               kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this.owner);
               DispatcherContext worker = this.owner.dispatchers.worker();
               // The retry's own failures go to a new handler in mode 2, which reports them
               // through the default path, so this branch does not start another retry.
               CoroutineLauncher.launchWithRetry(scope, "SlotsFavoriteViewModel.onGetGamesErrorReceived", 5, 3L, CollectionsKt.listOf(new Class[]{GamesPreviewException.class, ApiErrorException.class}), new FavoriteGamesTask(this.owner, null, 2), null, worker, new ErrorHandler2(this.owner, 2), null, 592);
            }

            return Unit.INSTANCE;
         default:
            error.getClass();
            this.owner.resetLoading();
            this.owner.errorHandler.handle(error, new ErrorReaction(5));
            return Unit.INSTANCE;
      }
   }
}
