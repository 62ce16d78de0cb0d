/*
 * Singleton one-argument Kotlin function reference to Throwable.printStackTrace. The constructor
 * arguments record its arity, owner, name and JVM signature.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintStackTraceFunction12 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final PrintStackTraceFunction12 INSTANCE =
            new PrintStackTraceFunction12(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

    public PrintStackTraceFunction12(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Throwable) obj).printStackTrace();
        // The argument is cast first, so a non-Throwable throws ClassCastException. On success the
        // result is always Unit.
        return Unit.INSTANCE;
    }
}
