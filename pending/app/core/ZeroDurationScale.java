/*
 * A coroutine context element that reports a duration scale factor of zero. Its fold, get,
 * minusKey and plus use the standard element behavior from CoroutineContext.Element, so it acts as
 * a single-element context keyed by its own key.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ZeroDurationScale implements DurationScale {
    public static final ZeroDurationScale INSTANCE = new ZeroDurationScale();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // The context holds only this element, so the operation is applied once, to the initial
        // value and this.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final float getScaleFactor() {
        // Zero for every call, so any duration multiplied by this factor becomes zero.
        return 0.0f;
    }
}
