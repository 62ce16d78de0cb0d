package app.core

class RetryDelayCoroutine(
    val source: CheckSession,
    val request: Winner,
    val isPrefetch: Boolean,
) : suspend (FlowCollector2) -> Unit {

    /**
     * Emits exactly one load result, with a fixed count of 3 next to the current attempt count.
     */
    override suspend fun invoke(collector: FlowCollector2) {
        val start = source.delegate
        val delay = request.delayMillis
        val attempts = source.errorMapper.attemptCount()
        start.delegate.load(delay, attempts, 3, true, isPrefetch).apply {
            collector.emit(this)
        }
    }
}
