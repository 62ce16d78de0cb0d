/*
 * A single-argument function reference that prints the stack trace of the throwable passed to
 * invoke and returns Unit. One static instance is shared.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TraceDumper extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final TraceDumper instance = new TraceDumper(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // getClass() makes a null argument fail right away.
        th.getClass();
        th.printStackTrace();
        return Unit.INSTANCE;
    }

    public TraceDumper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
