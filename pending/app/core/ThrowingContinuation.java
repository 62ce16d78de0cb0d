/*
 * A flow collector that throws its stored throwable on the first emitted value, whether that
 * throwable is checked or unchecked.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class ThrowingContinuation implements FlowCollector {
    public final Throwable throwable;

    public ThrowingContinuation(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The generic cast lets a checked throwable escape emit without a throws clause; the
        // RuntimeException return type only satisfies the throw statement and is never produced.
        throw ThrowingContinuation.<RuntimeException>sneakyThrow(this.throwable);
    }

    // Throws any throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
