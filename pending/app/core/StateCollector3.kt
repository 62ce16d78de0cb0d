/*
 * Forwards each collected value to state.events, and caseIndex decides how null is handled: case 1
 * emits null unchanged, while any other index emits SentinelStates.NULL_STATE in its place. For
 * example, caseIndex 0 or 5 given null emits NULL_STATE.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class StateCollector3(
    private val state: ConnectivityCallback,
    private val caseIndex: Int,
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) { 
            0 ->{ 
                if (value == null) state.events.emit(SentinelStates.NULL_STATE) else state.events.emit(value) 
            }
            1 ->{
                state.events.emit(value)
            }
            else -> {
                if (value == null) state.events.emit(SentinelStates.NULL_STATE) else state.events.emit(value)
            }
        }
    }
}
