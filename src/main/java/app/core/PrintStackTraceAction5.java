/*
 * A shared Function1 reference to Throwable.printStackTrace. invoke casts its argument to
 * Throwable and rejects null through getClass(). It then prints the stack trace and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintStackTraceAction5 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final PrintStackTraceAction5 INSTANCE;
    static {
        INSTANCE = new PrintStackTraceAction5(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);
    }

    @Override
    public final Object invoke(Object object0) {
        ((Throwable)object0).getClass();
        ((Throwable)object0).printStackTrace();
        return Unit.INSTANCE;
    }

    public PrintStackTraceAction5(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
