/*
 * Wraps an r4b and reports it from both e() and h(); invoke looks up a CallbackInvoker through
 * property.m.getValue() on each call, passes it the argument and returns Unit.
 */
package app.core;

import app.core.d5b;
import app.core.dya;
import app.core.k5b;
import app.core.lxa;
import app.core.r4b;

import kotlin.Unit;

public final class CallbackInvoker extends d5b implements lxa {
    public final r4b property;

    public CallbackInvoker(r4b property) {
        this.property = property;
    }

    @Override
    public final dya e() {
        return property;
    }

    @Override
    public final k5b h() {
        return property;
    }

    @Override
    public final Object invoke(Object object) {
        ((CallbackInvoker) property.m.getValue()).call(object);
        return Unit.INSTANCE;
    }
}
