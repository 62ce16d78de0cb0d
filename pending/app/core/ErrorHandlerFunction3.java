/*
 * A one-argument callback that hands a Throwable to the presenter's errorHandler along with a new
 * BindingFunction. Kind 0 passes BindingFunction(19), and every other kind passes
 * BindingFunction(20). The getClass call throws NullPointerException on a null error before the
 * handler is reached.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorHandlerFunction3 implements Function1 {
    public final int kind;
    public final ErrorPresenter presenter;

    public ErrorHandlerFunction3(ErrorPresenter errorPresenter, int i) {
        this.kind = i;
        this.presenter = errorPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error;
        switch (kind) {
            case 0:
                error = (Throwable) obj;
                error.getClass();
                presenter.errorHandler.handle(error, new BindingFunction(19));
                return Unit.INSTANCE;
            default:
                error = (Throwable) obj;
                error.getClass();
                presenter.errorHandler.handle(error, new BindingFunction(20));
                return Unit.INSTANCE;

        }
    }
}
