/*
 * Singleton Function1 registered as a reference to Throwable.printStackTrace with arity 1.
 * Invoking it prints the argument's stack trace and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintStackTraceRef extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    public static final PrintStackTraceRef INSTANCE;

    @Override
    public final Object invoke(Object value) {

        // Any non-Throwable argument throws ClassCastException, and a null one throws
        // NullPointerException at the printStackTrace call.
        Throwable throwable = (Throwable) value;
        throwable.printStackTrace();
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    static{
        PrintStackTraceRef ref = new PrintStackTraceRef(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);
        INSTANCE = ref;
    }

    public PrintStackTraceRef(int arity, Class owner, String name, String signature, int flags) {

        super(arity, owner, name, signature, flags);
    }


}
