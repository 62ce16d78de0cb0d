/*
 * Error callback for ErrorPresenter. Given a Throwable, it resets the presenter's observable state
 * to DefaultProviders.tertiary and passes the error to the presenter's error reporter. The
 * branches differ only in the ErrorReportAction code: 3 for type 0 and 2 for any other type.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorHandler9 implements Function1 {
   public final int type;
   public final ErrorPresenter presenter;

   public ErrorHandler9(ErrorPresenter presenter, int type) {
      this.type = type;
      this.presenter = presenter;
   }

   public final Object invoke(Object arg) {
      switch(this.type) {
      case 0: {
         Throwable error = (Throwable)arg;
         ErrorPresenter owner = this.presenter;
         // Throws NullPointerException on a null error before any state changes.
         error.getClass();
         ObservableState state = owner.state;
         DefaultProviders value = DefaultProviders.tertiary;
         state.getClass();
         // The state is reset before reporting, so observers see the fallback value even if the
         // reporter throws.
         state.setValue(null, value);
         owner.errorReporter.handle(error, new ErrorReportAction(3));
         return Unit.INSTANCE;
      }
      default: {
         Throwable error = (Throwable)arg;
         ErrorPresenter owner = this.presenter;
         error.getClass();
         ObservableState state = owner.state;
         DefaultProviders value = DefaultProviders.tertiary;
         state.getClass();
         state.setValue(null, value);
         owner.errorReporter.handle(error, new ErrorReportAction(2));
         return Unit.INSTANCE;
      }
      }
   }
}
