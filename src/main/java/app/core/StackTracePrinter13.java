/*
 * Function1 reference to Throwable.printStackTrace. The shared PRINT_STACK_TRACE instance prints
 * the stack trace of the throwable it receives and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StackTracePrinter13 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    public static final StackTracePrinter13 PRINT_STACK_TRACE = new StackTracePrinter13(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

    public StackTracePrinter13(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        // A null argument throws NullPointerException instead of printing anything.
        if (error != null) {
            error.printStackTrace();
            return Unit.INSTANCE;
        }
        throw new NullPointerException();
    }
}
