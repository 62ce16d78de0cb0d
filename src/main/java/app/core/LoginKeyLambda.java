/*
 * Singleton function reference to Throwable.printStackTrace, usable wherever a one-argument Kotlin
 * function is expected. invoke casts its argument to Throwable, prints its stack trace and returns
 * Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginKeyLambda extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    public static final LoginKeyLambda INSTANCE =
            new LoginKeyLambda(
                    1,
                    Throwable.class,
                    "printStackTrace",
                    "printStackTrace()V",
                    0
            );

    public LoginKeyLambda(
            int arity,
            Class owner,
            String name,
            String signature,
            int flags
    ) {

        super(
                arity,
                owner,
                name,
                signature,
                flags
        );
    }

    @Override
    public final Object invoke(Object obj) {

        Throwable throwable = (Throwable) obj;

        // getClass throws a NullPointerException for a null argument before anything is printed.
        throwable.getClass();
        throwable.printStackTrace();

        return Unit.INSTANCE;
    }
}
