/*
 * Starts polling or syncing by passing the matching event to timer.execute.
 */
package app.core

internal class Scheduler2(val scope: DispatcherProvider, val timer: CoroutineRunner) {

    suspend fun startPolling() {
        timer.execute(StartPollingEvent)
    }

    suspend fun startSync() {
        timer.execute(StartSyncEvent)
    }
}
