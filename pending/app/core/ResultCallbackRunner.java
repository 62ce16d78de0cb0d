/*
 * Calls the stored Function1 with a result chosen by mode: 0 passes SuccessMarker.INSTANCE, and
 * any other mode passes an ErrorResult wrapping ErrorCause.INSTANCE; both return Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultCallbackRunner implements Function0 {
    public final int mode;
    public final Function1 listener;

    public ResultCallbackRunner(int i, Function1 function1) {
        this.mode = i;
        this.listener = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        Function1 function1 = this.listener;
        switch (i) {
            case 0:
                function1.invoke(SuccessMarker.INSTANCE);
                return Unit.INSTANCE;
            // Every mode other than 0, negatives included, takes this branch.
            default:
                ErrorCause cause = ErrorCause.INSTANCE;
                function1.invoke(new ErrorResult(cause));
                return Unit.INSTANCE;
        }
    }
}
