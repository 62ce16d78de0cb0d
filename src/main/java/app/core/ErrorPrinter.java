/*
 * A two-argument function reference to Throwable.printStackTrace. invoke prints the stack trace of
 * its first argument, ignores the Continuation it gets as the second, and returns Unit. A single
 * shared instance is exposed.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ErrorPrinter extends kotlin.jvm.internal.AdaptedFunctionReference implements Function2 {
    /**
     * An arity of 2 covers the throwable and the continuation argument.
     */
    public static final ErrorPrinter instance = new ErrorPrinter(2, Throwable.class, "printStackTrace", "printStackTrace()V");

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable throwable = (Throwable) obj;
        Continuation continuation = (Continuation) obj2;
        // A null first argument throws NullPointerException here.
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }

    public ErrorPrinter(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }
}
