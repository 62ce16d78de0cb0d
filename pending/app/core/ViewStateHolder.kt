/*
 * Keeps a session state in a StateFlow that only moves forward: initial and resettable states
 * accept any update, ranked states accept only a higher rank, and a final state never changes.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ViewStateHolder {
    val state: MutableStateFlow<Any>

    constructor() {
        state = MutableStateFlow<Any>(InitialSessionState)
    }

    constructor(size: Int) {
        state = MutableStateFlow<Any>(IntArray(size))
    }

    fun update(newState: SessionState) {
        // update reruns the lambda if the value changed concurrently, so the comparison always
        // uses the latest state; for example, current rank 2 is kept against a new rank 2 and
        // replaced by rank 3.
        state.update {
            when (val current = it as SessionState) {
                is ResettableState, InitialSessionState -> newState
                is RankedState -> {
                    when {
                        newState.rank > current.rank -> {
                            newState
                        }

                        else -> {
                            current
                        }
                    }
                }

                is FinalState -> current
            }
        }
    }

    /**
     * Collecting a StateFlow never completes normally, so this call suspends until it is
     * cancelled.
     */
    suspend fun emit(collector: FlowCollector<Any>) {
        state.collect(collector)
    }
    fun getCurrent(): SessionState = state.value as SessionState
}
