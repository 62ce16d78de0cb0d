/*
 * Function1 that treats its argument as a Throwable and prints its stack trace, shared through the
 * single INSTANCE.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintStackTraceFunction10 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final PrintStackTraceFunction10 INSTANCE;

    static {
        // Described as an arity-1 reference to Throwable's printStackTrace()V with flags 0.
        PrintStackTraceFunction10 printStackTraceFunction10 = new PrintStackTraceFunction10(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);
        INSTANCE = printStackTraceFunction10;
    }

    public PrintStackTraceFunction10(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * A non-Throwable argument throws ClassCastException and null throws NullPointerException
     * before anything prints; otherwise it returns Unit.
     */
    @Override
    public final Object invoke(Object p0) {
        ((Throwable) p0).getClass();
        ((Throwable) p0).printStackTrace();
        return Unit.INSTANCE;
    }
}
