/*
 * Starts a capture for one stage through the decoder, awaits it with CloseableUtils.awaitAll, then
 * completes the callback with null.
 */
package app.core

import kotlin.collections.listOf

class CaptureLambda2(
    private val kind: CaptureStage,
    private val callback: SafeFutureCompleter,
    private val repository: Decoder,
    private val limit: Int,
    private val flags: Int,
) {

    suspend fun invoke() {
        val result = repository.startCapture(listOf(kind), limit, flags, 1, null)
        CloseableUtils.awaitAll(result)
        callback.set(null)
    }
}
