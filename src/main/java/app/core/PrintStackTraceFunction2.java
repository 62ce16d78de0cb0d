/*
 * Wraps Throwable.printStackTrace as a reusable two-argument function reference taking a throwable
 * and a continuation, exposed through one shared instance.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PrintStackTraceFunction2 extends FunctionReferenceImpl implements Function2 {
    public static final PrintStackTraceFunction2 PRINT_STACK_TRACE = new PrintStackTraceFunction2(2, Throwable.class, "printStackTrace", "printStackTrace()V");

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable throwable = (Throwable) obj;
        Continuation continuation = (Continuation) obj2;
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }

    public PrintStackTraceFunction2(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }
}
