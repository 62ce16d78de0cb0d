/*
 * Schedules a refresh through TaskScheduler and then suspends for 31 minutes. Variant 0 schedules
 * with no delay; other variants aim for 30 minutes after the last recorded update.
 */
package app.core

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

class SchedulerCoroutine(private val owner: SyncScheduler, private val variant: Int) {
    suspend fun run() {
        when (variant) {

            0 -> {
                val jobScheduler = TaskScheduler.getInstance(owner.context)
                jobScheduler.scheduleRefresh(0L)
                delay(31L.toDuration(DurationUnit.MINUTES))
            }
            else -> {
                val jobScheduler = TaskScheduler.getInstance(owner.context)
                val lastUpdateTimeMillis = ((owner.store.state as StateHolder).value as SyncSnapshot).lastUpdateMillis
                val nowMinutes = System.currentTimeMillis() / 60000L
                val intervalMinutes = 30L
                // waitDelayMillis holds whole minutes: a last update at minute 100 and now at
                // minute 110 give 100 + 30 - 110 = 20. An update older than 30 minutes would give
                // a negative value, so it is clamped to 0.
                val waitDelayMillis = lastUpdateTimeMillis / 60000L + intervalMinutes - nowMinutes
                val delay = when {
                    waitDelayMillis >= 0L -> waitDelayMillis
                    else -> 0L
                }
                jobScheduler.scheduleRefresh(delay)
                delay(31L.toDuration(DurationUnit.MINUTES))
            }
        }
    }
}
