/*
 * Singleton Kotlin Function1 that treats its argument as a Throwable, prints its stack trace to
 * standard error and yields Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Function reference to Throwable::printStackTrace.
public final class PrintStackTraceLambda extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * The arguments name the target for Kotlin reflection: arity 1, owner Throwable, and the
     * printStackTrace name and descriptor.
     */
    public static final PrintStackTraceLambda INSTANCE = new PrintStackTraceLambda(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

    public PrintStackTraceLambda(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object cause) {
        // Any argument that is not a Throwable fails this cast, and null then fails at getClass.
        Throwable throwable = (Throwable) cause;
        throwable.getClass();
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }
}
