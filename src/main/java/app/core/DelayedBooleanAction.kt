package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Used as a transform step where true goes through at once and false is emitted only after a
 * delay.
 */
class DelayedBooleanAction : suspend (FlowCollector<Boolean>, Boolean) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Boolean>,
        value: Boolean,
    ) {
        // A false value is only passed on after a short pause
        if (!value) {
            // A false value that is followed quickly by true is not cancelled here, so both are
            // still emitted in order.
            delay(500L)
        }
        collector.emit(value)
    }
}
