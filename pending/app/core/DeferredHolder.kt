/*
 * A modifier element whose awaitCompletion suspends on a shared signal; equality is by identity
 * and update does nothing.
 */
package app.core

class DeferredHolder : ModifierElement<JobHolder>() {
    @JvmField var node: JobHolder? = null
    @JvmField var collector: DeferredSignal? = null

    override fun create(): JobHolder = JobHolder(this)
    override fun equals(other: Any?): Boolean = other === this
    override fun update(holder: JobHolder) = Unit

    suspend fun awaitCompletion() {
        var signal = collector
        // Only the first caller creates the signal and, if the node is attached, launches the
        // task; later callers await that same signal.
        if (signal == null) {
            signal = DeferredSignal()
            collector = signal
            val holder = node
            if (holder != null && holder.isAttached) {
                val element = holder.element
                holder.job = NodeCoroutines.launch(holder, NodeTask(26, holder, element))
            }
        }
        signal.await()
    }

    override fun hashCode(): Int = 234
}
