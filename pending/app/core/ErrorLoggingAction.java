/*
 * A two-argument callback taking a Throwable and a message string. It sends a ShowMessageError
 * carrying that string to the view model's eventChannel. Both switch branches do the same thing,
 * so kind does not change the outcome.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorLoggingAction implements Function2 {
    public final int kind;

    public final RestorePasswordEmailViewModel presenter;

    public ErrorLoggingAction(RestorePasswordEmailViewModel restorePasswordEmailViewModel, int i) {
        this.kind = i;
        this.presenter = restorePasswordEmailViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // The throwable is used only in the getClass null check; a null throwable or a
                // null message throws NullPointerException, and then nothing is sent.
                Throwable e = (Throwable) obj;
                String value = (String) obj2;
                e.getClass();
                value.getClass();
                presenter.eventChannel.send(new ShowMessageError(value));
                return Unit.INSTANCE;
            default:
                e = (Throwable) obj;
                value = (String) obj2;
                e.getClass();
                value.getClass();
                presenter.eventChannel.send(new ShowMessageError(value));
                return Unit.INSTANCE;

        }
    }
}
