/*
 * Function reference to Throwable.printStackTrace, exposed as a two-argument function. The first
 * argument is printed and the continuation argument is only cast. It always returns Unit.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StackTracePrinter10 extends FunctionReferenceImpl implements Function2 {
    /**
     * Shared instance with arity 2 to match Function2.
     */
    public static final StackTracePrinter10 PRINT_STACK_TRACE = new StackTracePrinter10(2, Throwable.class, "printStackTrace", "printStackTrace()V");

    public StackTracePrinter10(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Throwable th = (Throwable) obj;
        Continuation continuation = (Continuation) obj2;
        // Throwable.printStackTrace writes the trace to standard error.
        th.printStackTrace();
        return Unit.INSTANCE;
    }
}
