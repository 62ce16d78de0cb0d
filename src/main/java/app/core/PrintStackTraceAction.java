/*
 * A function reference that calls printStackTrace on the Throwable passed as its first argument,
 * ignores the second argument and returns Unit; PRINT_STACK_TRACE is the shared instance.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrintStackTraceAction extends kotlin.jvm.internal.AdaptedFunctionReference implements Function2 {
    public static final PrintStackTraceAction PRINT_STACK_TRACE = new PrintStackTraceAction(2, Throwable.class, "printStackTrace", "printStackTrace()V");

    public PrintStackTraceAction(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }

    @Override
    public final Object invoke(Object p0, Object continuation) {
        Throwable throwable = (Throwable) p0;
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }
}
