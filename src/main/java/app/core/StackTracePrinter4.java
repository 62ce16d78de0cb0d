/*
 * Kotlin function reference to Throwable.printStackTrace. invoke dereferences its argument, so a
 * null throws; otherwise it prints the stack trace to standard error and returns Unit. The
 * constructor passes the arity, owner class, name and JVM signature on to FunctionReferenceImpl.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StackTracePrinter4 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final StackTracePrinter4 INSTANCE = new StackTracePrinter4(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        error.getClass();
        error.printStackTrace();
        return Unit.INSTANCE;
    }

    public StackTracePrinter4(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
