/*
 * Function-reference object for Throwable.printStackTrace, usable as a one-argument Kotlin
 * function that prints the given throwable's stack trace and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintStackTraceFunction17 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance describing an arity-one reference to printStackTrace with the JVM signature
     * printStackTrace()V.
     */
    public static final PrintStackTraceFunction17 PRINT_STACK_TRACE = new PrintStackTraceFunction17(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // A null argument fails here with NullPointerException.
        throwable.getClass();
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }

    public PrintStackTraceFunction17(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
