/*
 * Adapts Throwable.printStackTrace into a one-argument Kotlin function, shared through INSTANCE.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StackTracePrinter9 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final StackTracePrinter9 INSTANCE = new StackTracePrinter9(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable)obj;
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }

    public StackTracePrinter9(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
