/*
 * Function reference to Throwable.printStackTrace, shared through INSTANCE, that prints the given
 * throwable's trace and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintStackTraceFunction8 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final PrintStackTraceFunction8 INSTANCE = new PrintStackTraceFunction8(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

    public PrintStackTraceFunction8(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // getClass throws NullPointerException for a null argument; a non-Throwable argument
        // already fails the cast above.
        throwable.getClass();
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }
}
