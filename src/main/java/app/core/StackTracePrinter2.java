/*
 * Kotlin function-reference object for Throwable.printStackTrace, usable where a two-argument
 * function taking an error and a Continuation is expected; INSTANCE is the shared reference.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StackTracePrinter2 extends FunctionReferenceImpl implements Function2 {
    public static final StackTracePrinter2 INSTANCE = new StackTracePrinter2(2, Throwable.class, "printStackTrace", "printStackTrace()V");

    public StackTracePrinter2(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Continuation is cast but not used; the call prints to standard error and returns
        // Unit at once, without suspending.
        Throwable error = (Throwable)p1;
        Continuation continuation = (Continuation)p2;
        error.printStackTrace();
        return Unit.INSTANCE;
    }
}
