/*
 * Keeps a tree of subscriptions that mirrors chains of attached modifier nodes, dispatches
 * scheduled events through it, and prunes entries when nodes detach. subscribeAll extends or
 * reuses a path in the tree, processEvent dispatches to the top-level entries, and cancelFor
 * removes matching entries at any depth. While processEvent is dispatching, cancelFor and
 * flushPending only record their work in the pending flags and the removals list. processEvent
 * replays that work after dispatch ends, so the tree does not change under its loops.
 */
package app.core

class SubscriptionManager(private val host: SubscriptionHost) {

    /**
     * True only during processEvent's dispatch and readiness loops; it decides whether cancelFor
     * and flushPending act now or defer.
     */
    private var dispatching = false
    private var pendingRefresh = false
    private var pendingRemoval = false
    private var pendingFlush = false

    private val subscriptions = SubscriptionSet()
    private val timeBuckets = LongObjectMap<ModifierNodeList>(10)
    private val removals = ModifierNodeList()

    /**
     * Each attached node becomes the child of the previous one, so the node list forms a single
     * path. Existing children are reused until the first node with no match; from then on, every
     * node gets a fresh subscription. Example: with tree A→B and nodes A, C, B, A is reused, C is
     * added under A, and a new B is added under C. Detached nodes are skipped and do not break the
     * chain.
     */
    fun subscribeAll(time: Long, nodes: List<ModifierNode>, addToBuckets: Boolean) {
        var currentSet = subscriptions
        var reuse = true
        for (i in 0 until nodes.size) {
            val node = nodes[i]
            if (node.isAttached) {
                val managerHandle = this
                // When the node detaches later, its subscriptions are pruned through cancelFor.
                node.detachListener = Runnable { managerHandle.cancelFor(node) }

                val updated: Subscription
                var reused: Subscription? = null
                if (reuse) {
                    reused = currentSet.list.firstOrNull { it.node == node }
                    if (reused != null) {
                        reused.isActive = true
                        reused.timeline.add(time)
                        if (addToBuckets) {
                            var bucket = timeBuckets.get(time)
                            if (bucket == null) {
                                bucket = ModifierNodeList()
                                timeBuckets.put(bucket, time)
                            }
                            bucket.add(reused)
                        }
                    } else {
                        reuse = false
                    }
                }
                if (!reuse || reused == null) {
                    val fresh = Subscription(node)
                    fresh.timeline.add(time)
                    if (addToBuckets) {
                        var bucket = timeBuckets.get(time)
                        if (bucket == null) {
                            bucket = ModifierNodeList()
                            timeBuckets.put(bucket, time)
                        }
                        bucket.add(fresh)
                    }
                    currentSet.list.add(fresh)
                    updated = fresh
                } else {
                    updated = reused
                }
                currentSet = updated
            }
        }

        if (addToBuckets) {
            timeBuckets.forEach { ts, list ->
                for (sub in subscriptions.list) {
                    sub.applyBucket(ts, list)
                }
            }
        }
        // Buckets never carry over from one call to the next.
        timeBuckets.clear()
    }

    fun processEvent(options: ScheduleOptions, inBounds: Boolean): Boolean {
        val result = subscriptions.update(options.changes, host, options, inBounds)
        val list = subscriptions.list
        // When update reports nothing to do, no dispatch runs and no pending work is replayed.
        if (!result) return false

        dispatching = true

        var anyDispatched = false
        for (j in 0 until list.size) {
            val wasRemoved = list[j].dispatch(options, inBounds)
            anyDispatched = anyDispatched || wasRemoved
        }

        var allReady = false
        for (k in 0 until list.size) {
            val ready = list[k].isReady(options)
            allReady = allReady || ready
        }

        subscriptions.remove(options)
        // True if any dispatch returned true or any subscription reported ready.
        val handled = anyDispatched || allReady

        dispatching = false

        // Deferred removals replay in the order they were requested, before the deferred refresh
        // and flush.
        if (pendingRemoval) {
            pendingRemoval = false
            val doomed = removals
            val managerHandle = this
            for (idx in 0 until doomed.size) {
                val node = doomed[idx]
                managerHandle.cancelFor(node)
            }
            doomed.clear()
        }

        if (pendingRefresh) {
            pendingRefresh = false
            flushPending()
        }

        if (pendingFlush) {
            pendingFlush = false
            subscriptions.list.clear()
        }
        return handled
    }

    /**
     * Cancels every top-level subscription and empties the list; during dispatch it only marks a
     * refresh for processEvent to run.
     */
    fun flushPending() {
        if (dispatching) {
            pendingRefresh = true
            return
        }

        val list = subscriptions.list
        for (i in 0 until list.size) {
            list[i].cancel()
        }
        if (pendingFlush) {
            pendingFlush = true
        } else {
            subscriptions.list.clear()
        }
    }

    fun cancelFor(node: ModifierNode) {
        if (dispatching) {
            pendingRemoval = true
            removals.add(node)
            return
        }

        // Depth-first walk with a reused stack. A matching subscription is removed with its whole
        // subtree, which is not visited further. The index is not advanced after a removal because
        // the next entry shifts into place.
        val stack = subscriptions.queue
        stack.clear()
        stack.add(subscriptions)
        while (stack.isNotEmpty()) {
            val set = stack.removeAt(stack.size - 1)
            var i = 0
            while (i < set.list.size) {
                val sub = set.list[i]
                if (sub.node == node) {
                    set.list.remove(sub)
                    sub.cancel()
                } else {
                    stack.add(sub)
                    i++
                }
            }
        }
    }
}
