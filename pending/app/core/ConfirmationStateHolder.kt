package app.core

/**
 * Holds a phase state and waits for it to reach a terminal phase.
 */
class ConfirmationStateHolder {

    lateinit var state: androidx.compose.runtime.MutableState<Phase>

    /**
     * Suspends until the phase is terminal; rethrows the failure of a failed phase,
     * or throws [PhaseInterruptedException] for connection or cancellation errors.
     */
    suspend fun awaitAndCheck() {
        // Idle, success and error count as terminal; any other phase keeps the wait suspended.
        val result = awaitFirst(state) { it == IdlePhase || it is SuccessPhase || it is ErrorPhase }
        var failed: ErrorPhase? = null
        if (result is ErrorPhase) {
            failed = result
        }
        if (failed != null) {
            val error = failed.error
            // Only connection and cancellation errors become PhaseInterruptedException; other
            // errors are rethrown unchanged.
            if (!isConnectionError(error) && !isCancellationError(error)) {
                throw error
            }
            throw PhaseInterruptedException()
        }
    }

    /**
     * Checks whether the phase has reached a terminal state.
     */
    fun isTerminal(): Boolean {
        // Throws if state has not been assigned yet, since it is lateinit.
        val current = state
        return current.value == IdlePhase || current.value is SuccessPhase || current.value is ErrorPhase
    }
}
