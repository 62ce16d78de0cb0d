/*
 * Adapts a CancelableTask to a no-argument Kotlin function: kind selects which of the task's two
 * callbacks invoke runs.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    // Selects which callback of the target is run.
    public final int kind;
    public final CancelableTask target;

    public ActionCallback(CancelableTask target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        CancelableTask task;
        // Kind 0 calls run. Any other value, for example 1, calls onCancel. Both paths return
        // Unit.INSTANCE.
        switch(this.kind) {
            case 0:
                task = this.target;
                task.run();
                return Unit.INSTANCE;
            default:
                task = this.target;
                task.onCancel();
                return Unit.INSTANCE;
        }
    }
}
