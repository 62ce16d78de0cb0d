/*
 * Holds a mode, an untyped value, a DataSource and a TriFunction, and invokeSuspend reinterprets
 * value by mode before collecting the source: as a FlowCollector for mode 0, or as a DispatchScope
 * otherwise.
 */
package app.core

class SuspendInvoker4(
    private val mode: Int,
    private val value: Any?,
    private val flow: DataSource,
    private val effect: TriFunction,
) {
    // Mode 0 collects the source with a stateful collector; any other mode collects it through a dispatcher
    suspend fun invokeSuspend() {
        when (mode) {
            0 -> {
                // A value of the wrong type for this mode fails here with a ClassCastException.
                val scope = value as kotlinx.coroutines.flow.FlowCollector<Any?>
                val holder = ObjectWrapper(0)
                holder.value = InitialValues.DEFAULT
                val collector = SuspendLambda2(holder, effect, scope, 8)
                flow.collect(collector)
            }
            else -> {
                val source = value as DispatchScope
                val dispatcher = FlowDispatcher(source)
                val action = RepeatOnLifecycleLambda(effect, dispatcher, null, 14)
                CoroutineAwait.collectLatest(flow, action)
            }
        }
    }
}
