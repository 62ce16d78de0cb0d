/*
 * Singleton Function1 that calls printStackTrace on the Throwable it is given and returns Unit.
 * FunctionReferenceImpl records it as a reference to Throwable.printStackTrace.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThrowablePrinter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final ThrowablePrinter INSTANCE = new ThrowablePrinter(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a Throwable fails this cast with a ClassCastException.
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }

    public ThrowablePrinter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
