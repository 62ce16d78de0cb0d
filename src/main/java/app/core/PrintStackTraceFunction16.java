/*
 * A Kotlin function reference that exposes Throwable.printStackTrace as a one-argument function
 * through the shared INSTANCE. invoke casts its argument to Throwable, prints the stack trace and
 * returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintStackTraceFunction16 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final PrintStackTraceFunction16 INSTANCE = new PrintStackTraceFunction16(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

    public PrintStackTraceFunction16(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Throws NullPointerException on a null argument before printing; a non-Throwable argument
        // already fails the cast above.
        throwable.getClass();
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }
}
