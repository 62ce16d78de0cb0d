/*
 * Error callback that passes ErrorOutcome.INSTANCE to onResult only while the job is not yet done;
 * the throwable is cast but its value is not used. Both kinds behave the same way.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnErrorResume implements Function1 {
    public final int kind;
    public final CancellableJob job;
    public final Function1 onResult;

    public OnErrorResume(CancellableJob job, Function1 onResult, int kind) {
        this.kind = kind;
        this.job = job;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ErrorOutcome outcome = ErrorOutcome.INSTANCE;
        Function1 function1 = this.onResult;
        CancellableJob cancellableJob = this.job;
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                // Once the job is done the callback is skipped, so onResult is not called for a
                // finished job.
                if (!cancellableJob.isDone()) {
                    function1.invoke(outcome);
                }
                return unit;
            default:
                if (!cancellableJob.isDone()) {
                    function1.invoke(outcome);
                }
                return unit;
        }
    }
}
