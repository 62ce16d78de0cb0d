package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginKeyLambda extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    /**
     * Shared reference to Throwable.printStackTrace as a one-argument function. Invoking it with
     * null throws NullPointerException.
     */
    public static final LoginKeyLambda INSTANCE =
            new LoginKeyLambda(
                    1,
                    Throwable.class,
                    "printStackTrace",
                    "printStackTrace()V",
                    0
            );

    public LoginKeyLambda(
            int i,
            Class cls,
            String str,
            String str2,
            int i2
    ) {

        super(
                i,
                cls,
                str,
                str2,
                i2
        );
    }

    @Override
    public final Object invoke(Object obj) {

        Throwable th = (Throwable) obj;

        th.getClass();
        th.printStackTrace();

        return Unit.INSTANCE;
    }
}
