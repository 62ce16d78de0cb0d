/*
 * Function reference singleton that prints a Throwable's stack trace and returns Unit. This lets
 * it be passed wherever a one-argument Kotlin function is expected.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StackTracePrinter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final StackTracePrinter PRINT_STACK_TRACE = new StackTracePrinter(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

    public StackTracePrinter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable receiver = (Throwable) obj;
        // A null argument fails here with NullPointerException, before anything is printed.
        receiver.getClass();
        receiver.printStackTrace();
        return Unit.INSTANCE;
    }
}
