/*
 * Binds a one-argument callback to a CallbackOwner as a no-argument function: kinds 0 and 1 both
 * pass the owner itself, any other kind passes the owner's handler field, and every kind returns
 * Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackRunner implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final CallbackOwner owner;

    public CallbackRunner(Function1 callback, CallbackOwner owner, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
        case 0:
            this.callback.invoke(this.owner);
            return Unit.INSTANCE;
        case 1:
            this.callback.invoke(this.owner);
            return Unit.INSTANCE;
        default:
            this.callback.invoke(this.owner.handler);
            return Unit.INSTANCE;
        }
    }
}
