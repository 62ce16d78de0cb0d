/*
 * Kotlin function-reference object for Throwable.printStackTrace, callable as a one-argument
 * function that returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintStackTraceFunction11 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final PrintStackTraceFunction11 INSTANCE = new PrintStackTraceFunction11(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

    public PrintStackTraceFunction11(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Throwable: anything else fails the cast, and null throws
        // NullPointerException.
        Throwable throwable = (Throwable) obj;
        throwable.getClass();
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }
}
