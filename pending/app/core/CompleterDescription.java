/*
 * Describes a future by the tag of its completer, reached through ex2's reference. When that
 * reference yields null, it returns a warning text instead.
 */
package app.core;

import app.core.ex2;

public final class CompleterDescription extends ListenableFuture2 {
    public final ex2 completer;

    public CompleterDescription(ex2 completer) {
        this.completer = completer;
    }

    @Override
    public final String describe() {
        SafeFutureCompleter futureCompleter = (SafeFutureCompleter) this.completer.reference.get();
        return futureCompleter == null ? "Completer object has been garbage collected, future will fail soon" : "tag=[" + futureCompleter.tag + "]";
    }
}
