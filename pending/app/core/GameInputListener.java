/*
 * Routes UI events from a GameFragment to its GameSession view model by starting a coroutine in
 * the view model's scope. caseIndex picks the action. Cases 0 to 3 first call prepareForAction,
 * and cases 2 and 3 also read the amount field. The default case takes an Editable and sends its
 * text. Every launch passes a reference to handleGameError as the error handler, so failures are
 * reported back to the session.
 */
package app.core;

import androidx.lifecycle.ViewModelKt;
import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class GameInputListener implements Function1 {
   public final int caseIndex;
   public final GameFragment fragment;

   public GameInputListener(GameFragment fragment, int caseIndex) {
      this.caseIndex = caseIndex;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.caseIndex) {
      case 0: {
         GameFragment.prepareForAction(this.fragment);
         GameSession session = this.fragment.getViewModel();
         // The block runs on the io dispatcher inside the view model scope, so it is cancelled
         // along with that scope.
         CoroutineLauncher.launchCatching(ViewModelKt.getViewModelScope(session), new CallbackDispatcher(1, session, GameSession.class, "handleGameError", "handleGameError(Ljava/lang/Throwable;)V", 0, 0), null, session.dispatcherProvider.io(), new SessionLaunchBlock(session, null, 2), 10);
         return Unit.INSTANCE;
      }
      case 1: {
         GameFragment.prepareForAction(this.fragment);
         GameSession session = this.fragment.getViewModel();
         CoroutineLauncher.launchCatching(ViewModelKt.getViewModelScope(session), new ErrorHandlerReference(1, session, GameSession.class, "handleGameError", "handleGameError(Ljava/lang/Throwable;)V", 0, 29), null, session.dispatcherProvider.io(), new SessionActionBlock(session, null, 1), 10);
         return Unit.INSTANCE;
      }
      case 2: {
         GameFragment.prepareForAction(this.fragment);
         GameSession session = this.fragment.getViewModel();
         // Text that does not parse as a double falls back to 0.0. For example "12.5" gives 12.5,
         // while "abc", an empty field or a null text (which String.valueOf turns into "null")
         // gives 0.0.
         double value2 = 0.0;
         Double parsed = StringsKt.toDoubleOrNull(String.valueOf(this.fragment.getBinding().amountInput.getText()));
         if (parsed != null) {
            value2 = parsed;
         }

         CoroutineLauncher.launchCatching(ViewModelKt.getViewModelScope(session), new ErrorHandlerReference(1, session, GameSession.class, "handleGameError", "handleGameError(Ljava/lang/Throwable;)V", 0, 26), null, session.dispatcherProvider.io(), new AmountActionBlock(session, value2, null, 1), 10);
         return Unit.INSTANCE;
      }
      case 3: {
         GameFragment.prepareForAction(this.fragment);
         GameSession session = this.fragment.getViewModel();
         // Same parsing as case 2, but the amount goes to AmountUpdateBlock instead of
         // AmountActionBlock.
         double value3 = 0.0;
         Double parsed = StringsKt.toDoubleOrNull(String.valueOf(this.fragment.getBinding().amountInput.getText()));
         if (parsed != null) {
            value3 = parsed;
         }

         CoroutineLauncher.launchCatching(ViewModelKt.getViewModelScope(session), new ErrorHandlerReference(1, session, GameSession.class, "handleGameError", "handleGameError(Ljava/lang/Throwable;)V", 0, 27), null, session.dispatcherProvider.io(), new AmountUpdateBlock(session, value3, null, 1), 10);
         return Unit.INSTANCE;
      }
      // Here value must be an Editable from the text field, otherwise the cast fails;
      // prepareForAction is not called on this path.
      default: {
         Editable editable = (Editable)value;
         GameSession session = this.fragment.getViewModel();
         String text = editable.toString();
         // Unlike the other cases, this launches on the main dispatcher and passes the current
         // text to PreviewCoroutine.
         CoroutineLauncher.launchCatching(ViewModelKt.getViewModelScope(session), new ErrorHandlerReference(1, session, GameSession.class, "handleGameError", "handleGameError(Ljava/lang/Throwable;)V", 0, 24), null, session.dispatcherProvider.main(), new PreviewCoroutine(session, text, null, 6), 10);
         return Unit.INSTANCE;
      }
      }
   }
}
