package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal fun syncOnStart(controller: SyncCoordinator): suspend FlowCollector<*>.() -> Unit = {
    controller.sync()
}

internal fun observeUpdates(controller: SyncCoordinator): suspend CoroutineScope.() -> Unit = {
    (controller.readiness.signal as ReadySignal).await()
    bzl.h(controller.source().updates(), -1).collect(UpdateCollector(controller, 7))
}

/** Returns the current result when it is already a success; a failure while preparing becomes an error result. */
internal fun loadResult(controller: SyncCoordinator): suspend CoroutineScope.() -> LoadResult = block@{
    // A success already held is returned as is, skipping prepare and load.
    val stateHolder = controller.stateHolder
    if (stateHolder.current() is SuccessResult) {
        return@block stateHolder.current()
    }
    try {
        controller.prepare()
    } catch (e: Throwable) {
        // Any throwable from prepare is turned into an error result with code -1 instead of
        // propagating.
        return@block ErrorResult(-1, e)
    }
    controller.load(false)
}
