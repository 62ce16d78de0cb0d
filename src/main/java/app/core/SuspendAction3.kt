/*
 * Flow collector whose action 0 ignores every value, while any other action throws
 * ClassCastException on emit.
 */
package app.core

class SuspendAction3(val action: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (action) {
            0 -> Unit
            else -> throw ClassCastException()
        }
    }
}
