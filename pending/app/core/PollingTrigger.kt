/*
 * Fetches items from the given cursor, but only while the checker reports availability.
 */
package app.core

internal class PollingTrigger(
    val checker: GameAvailabilityChecker,
    val worker: SearchContext
) {
    suspend fun poll(l: Long) {
        if (!checker.isAvailable()) return
        worker.fetchItems(cursor = l)
    }
}
