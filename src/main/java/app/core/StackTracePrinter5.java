/*
 * Function reference to Throwable.printStackTrace, typed as a two-argument function. invoke prints
 * the throwable's stack trace and returns Unit, and the Continuation argument is cast but
 * otherwise unused. PRINTER is the single shared instance, declared with arity 2.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StackTracePrinter5 extends FunctionReferenceImpl implements Function2 {
    public static final StackTracePrinter5 PRINTER = new StackTracePrinter5(2, Throwable.class, "printStackTrace", "printStackTrace()V");

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Throwable error = (Throwable) obj;
        Continuation continuation = (Continuation) obj2;
        error.printStackTrace();
        return Unit.INSTANCE;
    }

    public StackTracePrinter5(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }
}
