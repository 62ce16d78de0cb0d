/*
 * Adapts a Kotlin Function1 into a no-argument Function0. Each invoke wraps the stored Argument in
 * a new ArgumentWrapper, passes it to the function and returns Unit; both switch branches follow
 * this path.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker2 implements Function0 {
    public final int kind;
    public final Function1 function;
    public final Argument argument;

    public CallbackInvoker2(Function1 invoker, Argument token, int kind) {
        this.kind = kind;
        this.function = invoker;
        this.argument = token;
    }

    @Override
    public final Object invoke() {
        // A fresh ArgumentWrapper is made on every call, so repeated invocations never share one
        // wrapper.
        int kind = this.kind;
        Argument argument = this.argument;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                function.invoke(new ArgumentWrapper(argument));
                return Unit.INSTANCE;
            default:
                function.invoke(new ArgumentWrapper(argument));
                return Unit.INSTANCE;
        }
    }
}
