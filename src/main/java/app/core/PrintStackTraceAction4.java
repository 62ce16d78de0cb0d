/*
 * One shared function reference to Throwable.printStackTrace for use as a one-argument callback;
 * invoking it prints the given throwable's trace and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintStackTraceAction4 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * The arguments record arity 1, the owning class, the method name and its JVM signature.
     */
    public static final PrintStackTraceAction4 instance = new PrintStackTraceAction4(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // A null argument fails here with NullPointerException.
        throwable.getClass();
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }

    public PrintStackTraceAction4(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
