/*
 * Function object for Throwable.printStackTrace, usable as a one-argument error callback; reuse
 * the shared INSTANCE. invoke casts its argument to Throwable, so any other type throws
 * ClassCastException. It prints the trace to standard error and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintStackTraceFunction9 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    public static final PrintStackTraceFunction9 INSTANCE = new PrintStackTraceFunction9(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

    public PrintStackTraceFunction9(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }
}
