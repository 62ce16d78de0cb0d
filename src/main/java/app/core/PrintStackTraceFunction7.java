/*
 * Function object referring to Throwable.printStackTrace. invoke casts its argument, prints that
 * throwable's stack trace and returns Unit, and INSTANCE is the shared copy.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintStackTraceFunction7 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final PrintStackTraceFunction7 INSTANCE = new PrintStackTraceFunction7(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

    public PrintStackTraceFunction7(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        Throwable throwable = (Throwable) o;
        // A null argument fails with NullPointerException before anything is printed.
        throwable.getClass();
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }
}
