/*
 * Supplies a value computed by the given function on first request and reused afterwards; the
 * resolution scope passed to provide is ignored.
 */
package app.core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements ValueRecord {
    public final Lazy lazyValue;

    public LazyValueProvider(Function0 function0) {
        this.lazyValue = DelegateFactory.createLazyDelegate(function0);
    }

    @Override
    public final Object provide(ResolutionScope scope) {
        return this.lazyValue.getValue();
    }
}
