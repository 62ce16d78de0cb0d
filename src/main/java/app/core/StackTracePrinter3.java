/*
 * Function object that calls printStackTrace on its argument and returns Unit, with one shared
 * PRINT_STACK_TRACE instance describing that method reference.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StackTracePrinter3 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final StackTracePrinter3 PRINT_STACK_TRACE = new StackTracePrinter3(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

    public StackTracePrinter3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        // A non-Throwable argument fails this cast with ClassCastException.
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }
}
