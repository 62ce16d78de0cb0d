/*
 * Records an entry with the given duration and the current time, then reads back a number. When
 * that number exceeds DELAY_THRESHOLD (50), it runs one more database operation. The three
 * suspending calls run in that order.
 */
package app.core

class DelayUseCase(
    private val tracker: StateHolder
) {
    suspend fun throttle(duration: Long) {
        val currentTime = System.currentTimeMillis()
        val store = tracker.store
        val entry = StatePair(1, duration, currentTime)
        DatabaseCalls.runSuspending(store.database, false, true, SuspendResumeState(19, store, entry))

        val elapsed = DatabaseCalls.runSuspending(
            tracker.store.database,
            true,
            false,
            FragmentScreens(1, 1)
        ) as Number
        if (elapsed.toLong() > DELAY_THRESHOLD) {
            DatabaseCalls.runSuspending(tracker.store.database, false, true, FragmentScreens(1, 2))
        }
    }

    companion object {
        private const val DELAY_THRESHOLD = 50L
    }
}
