/*
 * Wraps a reference to Throwable.printStackTrace as a one-argument function, so a throwable can be
 * handed to any code that takes a Function1 and have its stack trace printed.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StackTracePrinter7 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final StackTracePrinter7 INSTANCE = new StackTracePrinter7(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

    public StackTracePrinter7(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A null argument throws here instead of printing; otherwise the call always returns Unit.
        th.getClass();
        th.printStackTrace();
        return Unit.INSTANCE;
    }
}
