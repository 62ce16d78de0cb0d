package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine context element whose weight is always 1.0; the context operations delegate to the
 * standard element helpers.
 */
public final class FixedWeightElement implements WeightedElement {
    @Override
    public final Object fold(Object obj, Function2 function2) {
        // A single element folds by applying the function once to itself.
        return function2.invoke(obj, this);
    }

    @Override
    public final float getWeight() {
        return 1.0f;
    }

    @Override
    public final CoroutineContext.Element get(kotlin.coroutines.f key) {
        return kotlin.coroutines.e.a(this, key);
    }

    @Override
    public final CoroutineContext minusKey(kotlin.coroutines.f key) {
        return kotlin.coroutines.e.b(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return kotlin.coroutines.e.c(this, context);
    }
}
