/*
 * Merges server.observe() with two further sources into one CombineFlow, and offers a one-shot
 * load whose failures are either rethrown or turned into a fallback list.
 */
package app.core

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

class ItemRepository(
    val server: StateHolder7,
    val localStore: StateHolder2,
    val clock: Clock,
    val errorMapper: ErrorMapper
) {
    fun createFlow(): CombineFlow {
        return CombineFlow(
            server.observe(),
            FlowUtils.wrap(Snapshot(IndexedTask(this, null, 26))),
            SuspendBlock(this, null, 5),
            2,
        )
    }

    suspend fun fetchOrFallback(items: List<Any?>): List<Any?> {
        // If loading fails, the given items are returned instead.
        return runCatching {
            // Waits for the first value the wrapped task emits and casts it to a list.
            CoroutineAwait.awaitFirst(FlowUtils.wrap(Snapshot(CoroutineTask2(items, this, null)))) as List<Any?>
        }.getOrElse { error ->
            if (error is SocketTimeoutException || error is ConnectException ||
                error is UnknownHostException || error is CancellationException ||
                error is RequestException
            ) {
                // Network errors and cancellation are passed on to the caller
                throw error
            }
            // Any other failure yields the input list, run through ItemLists.adjust first when
            // Errors.isHandled accepts the error.
            if (Errors.isHandled(error)) ItemLists.adjust(items) else items
        }
    }
}
