/*
 * Kotlin function reference to Throwable.printStackTrace, exposed as a one-argument function
 * through one shared INSTANCE: invoke casts the argument to Throwable, prints its stack trace and
 * returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintStackTraceFunction13 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final PrintStackTraceFunction13 INSTANCE = new PrintStackTraceFunction13(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

    @Override
    public final Object invoke(Object p0) {
        Throwable throwable = (Throwable) p0;
        // getClass() makes a null argument fail with NullPointerException.
        throwable.getClass();
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }

    public PrintStackTraceFunction13(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
