/*
 * A Function2 that prints the stack trace of the error given at construction and returns Unit.
 * Both call arguments are ignored, and the variant only picks which switch branch runs.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StackTracePrinter11 implements Function2 {
    /**
     * Any int is accepted; values outside 0 to 4 use the default branch, which does the same.
     */
    public final int variant;
    /**
     * Printed on every call; a null error makes printStackTrace throw NullPointerException.
     */
    public final Throwable error;

    public StackTracePrinter11(int variant, Throwable error) {
        this.variant = variant;
        this.error = error;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object throwable, Object message) {
        int variant = this.variant;
        Throwable error = this.error;
        // Every variant prints the captured error instead of the passed one.
        switch (variant) {
            case 0:
                {
                    error.printStackTrace();
                    // Returns Unit.INSTANCE, the value a Kotlin caller expects from a function
                    // with no result.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    error.printStackTrace();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    error.printStackTrace();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    error.printStackTrace();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    error.printStackTrace();
                    return Unit.INSTANCE;
                }
            default:
                {
                    error.printStackTrace();
                    return Unit.INSTANCE;
                }
        }
    }
}
