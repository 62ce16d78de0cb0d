package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A function reference of arity 2 to Throwable.printStackTrace. It casts and prints the first
 * argument, takes the second as a Continuation without using it, and returns Unit through one
 * static instance.
 */
public final class ExceptionPrinter extends kotlin.jvm.internal.AdaptedFunctionReference implements Function2 {
    public static final ExceptionPrinter instance = new ExceptionPrinter(2, Throwable.class, "printStackTrace", "printStackTrace()V");

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable throwable = (Throwable) obj;
        Continuation continuation = (Continuation) obj2;
        // Goes to standard error, as Throwable.printStackTrace does.
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }

    public ExceptionPrinter(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }
}
