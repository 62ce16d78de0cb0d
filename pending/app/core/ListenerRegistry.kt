/*
 * Keeps a per-listener registry of LatestValueDispatcher objects guarded by the object in lock,
 * plus a one-shot close and an item comparison for list diffing. The same untyped fields are cast
 * differently in each method. Source is an AtomicReference for new dispatchers, a CoroutineScope
 * in close and an Observer in areItemsTheSame. Likewise, listeners is a dispatcher set in the
 * registration methods but a Job in close.
 */
package app.core

import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The fields serve several roles; each method casts them to what it needs.
@Suppress("UNCHECKED_CAST")
class ListenerRegistry : ResultListenerRegistry {
    @JvmField var pendingCount = 0

    @JvmField var closed = false

    @JvmField var lock: Any? = null

    @JvmField var source: Any? = null

    @JvmField var listenerMap: Any? = null

    @JvmField var listeners: Any? = null

    override fun removeListener(listener: Any) {
        // The map and the set are changed together under the lock, and the removed dispatcher is
        // marked inactive as well as dropped.
        synchronized(lock!!) {
            (listenerMap as HashMap<Any, LatestValueDispatcher>).remove(listener)?.let { dispatcher ->
                dispatcher.active.set(false)
                (listeners as CopyOnWriteArraySet<LatestValueDispatcher>).remove(dispatcher)
            }
        }
    }

    fun close() {
        synchronized(lock!!) {
            // Repeat calls return here, so the cancel and the onClosed launch happen at most once.
            if (closed) return
            closed = true
            (listeners as kotlinx.coroutines.Job?)?.cancel()
            listeners = null
        }
        (source as CoroutineScope).launch {
            onClosed(this@ListenerRegistry)
        }
    }

    override fun addListenerOn(
        executor: Executor,
        listener: Any,
    ) {
        val dispatcher =
            synchronized(lock!!) {
                (listenerMap as HashMap<Any, LatestValueDispatcher>).remove(listener)?.let { prev ->
                    prev.active.set(false)
                    (listeners as CopyOnWriteArraySet<LatestValueDispatcher>).remove(prev)
                }
                val created = LatestValueDispatcher(source as AtomicReference<Any>, executor, listener)
                (listenerMap as HashMap<Any, LatestValueDispatcher>)[listener] = created
                (listeners as CopyOnWriteArraySet<LatestValueDispatcher>).add(created)
                created
            }
        // The new dispatcher is started outside the lock, with argument 0.
        dispatcher.start(0)
    }

    fun areItemsTheSame(
        i: Int,
        i2: Int,
    ): Boolean {
        val observer = source as Observer
        val obs = listenerMap as Observer
        // Both lists are indexed with the same pendingCount offset. For example, pendingCount 2, i
        // 0 and i2 1 compare old item 2 with new item 3.
        val oldItem = observer.items[i + pendingCount]
        val newItem = obs.items[pendingCount + i2]
        // Items that are equal, or merely of the same runtime class, count as the same.
        return oldItem == newItem || oldItem::class == newItem::class
    }
}
