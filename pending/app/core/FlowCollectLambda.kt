/*
 * Drives a loop of state updates read from the host's channel through one shared ObjectWrapper.
 * After a PendingState arrives, collect passes each SuccessState to a collector until a
 * LoadingState or ErrorState11 ends it. The state left in the wrapper then picks the host
 * callback.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class FlowCollectLambda(
    private val state: ObjectWrapper,
    private val host: GameViewModel7
) {
    /**
     * The wrapper is both input and output: the loop ends with the terminal state still stored in
     * it, which collectInScope reads afterwards.
     */
    suspend fun collect(collector: (SuccessState) -> Unit) {
        while (true) {
            val reviel = state.value
            if (reviel is LoadingState) {
                return
            }
            if (reviel is ErrorState11) {
                return
            }
            if (reviel is SuccessState) {
                collector(reviel)
            }
            state.value = host.stateChannel?.receive()
        }
    }

    suspend fun CoroutineScope.collectInScope() {
        while (ScopeActiveChecker.isActive(this)) {
            // A new wrapper for each round keeps one pending cycle's final state from leaking into
            // the next.
            val tail = ObjectWrapper()
            tail.value = host.stateChannel?.receive()
            val pending = tail.value
            if (pending is PendingState) {
                host.onPending(pending)
                // Cancellation while observing or handling the result still reports the error state
                try {
                    host.observeStates { collector -> FlowCollectLambda(tail, host).collect(collector) }
                    val current = tail.value
                    if (current is LoadingState) {
                        host.onLoading(current)
                    } else {
                        if (current is ErrorState11) {
                            host.onError()
                        }
                    }
                } catch (e: CancellationException) {
                    host.onError()
                }
            }
        }
    }
}
