/*
 * Function reference to Throwable.printStackTrace, used as a one-argument Kotlin function and
 * shared through INSTANCE. invoke casts its argument to Throwable, prints the stack trace and
 * returns Unit, so an argument that is not a Throwable throws ClassCastException.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintStackTraceFunction4 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final PrintStackTraceFunction4 INSTANCE;

    @Override
    public final Object invoke(final Object o) {
        ((Throwable)o).printStackTrace();
        return Unit.INSTANCE;
    }

    static {
        // Arity 1, the owner class, the name and the JVM signature describe the reference for
        // Kotlin's reflection, equality and text form.
        INSTANCE = new PrintStackTraceFunction4(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);
    }
    
    public PrintStackTraceFunction4(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

}
