/*
 * Runs a paged fetch and turns its outcome into a result value. Subclasses supply fetchData, the
 * key comparison and the error conversion, and execute wraps them so that failures come back as
 * LoadErrorResult values instead of exceptions.
 */
package app.core

import kotlin.Pair
import kotlin.coroutines.cancellation.CancellationException

internal abstract class RequestExecutor<T> {

    protected val requestCache = RequestCache(processResultMapping = { it })

    protected abstract suspend fun fetchData(i: ScrollState): Pair<Any?, PagingState<T>>

    protected abstract fun isSameKey(a: Any?, b: Any?): Boolean

    protected abstract fun convertResult(i: PagingInput): Any?

    protected abstract fun convertError(t: Throwable): LoadErrorResult<T>

    suspend fun execute(i: ScrollState): Any? {
        val result = runCatching {
            val (key, data) = fetchData(i)
            // An input that is not a CollectExtension and whose produced key matches the returned
            // key is treated as an auth failure.
            if (i !is CollectExtension && isSameKey(i.produce(), key)) {
                throw AuthException(null)
            } else {
                data
            }
        }
        val error = result.exceptionOrNull()
        // Cancellation is rethrown so the calling coroutine still stops.
        if (error is CancellationException) throw error
        // Any other failure, including the AuthException above, is turned into a LoadErrorResult by
        // convertError rather than rethrown.
        return if (error != null) convertError(error) else result.getOrNull()
    }
}
