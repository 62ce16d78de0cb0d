/*
 * Exposes Throwable.printStackTrace as a one-argument Kotlin function reference. INSTANCE carries
 * the reference metadata, and invoke casts its argument to Throwable, prints its stack trace and
 * returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintStackTraceFunction5 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    public static final PrintStackTraceFunction5 INSTANCE = new PrintStackTraceFunction5(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

    public PrintStackTraceFunction5(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        Throwable throwable = (Throwable) p0;
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }
}
