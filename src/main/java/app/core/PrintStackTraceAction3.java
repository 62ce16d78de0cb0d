/*
 * Singleton Kotlin function that casts its one argument to Throwable, prints the stack trace to
 * standard error and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Function reference to Throwable::printStackTrace.
public final class PrintStackTraceAction3 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Describes the referenced member for Kotlin reflection: arity 1, owner Throwable, and its JVM
     * name and descriptor.
     */
    public static final PrintStackTraceAction3 INSTANCE = new PrintStackTraceAction3(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

    public PrintStackTraceAction3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object cause) {
        // A non-Throwable argument fails this cast, and null fails at getClass with
        // NullPointerException.
        Throwable throwable = (Throwable) cause;
        throwable.getClass();
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }
}
