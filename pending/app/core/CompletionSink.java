/*
 * Coroutine job whose completion value can be awaited, read directly, or checked for failure.
 */
package app.core;

import app.core.uhh;

import kotlin.coroutines.Continuation;

public interface CompletionSink extends CoroutineJob {
    Object await(Continuation continuation);

    Object getCompleted();

    Throwable getCompletionExceptionOrNull();

    uhh getOnAwait();
}
