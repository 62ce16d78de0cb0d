package app.core

class TimerThrottle(val clock: StateHolder) {

    /** Stores a new entry of type 2 stamped with the current time and trims the table once it holds more than 50 rows. */
    suspend fun record(value: Long) {
        val store = clock.store
        val entry = TimedEntry(2, value, System.currentTimeMillis())
        // The insert completes before the count is read, so the new row is counted.
        DatabaseCalls.runSuspending(store.db, false, true, DaoBlock(19, store, entry))
        val count = DatabaseCalls.runSuspending(clock.store.db, true, false, QueryBlock(2, 1)) as Number
        if (count.toLong() <= 50L) {
            return
        }
        DatabaseCalls.runSuspending(clock.store.db, false, true, QueryBlock(2, 2))
    }
}
