/*
 * Chooses how a task named after this class runs from whether source returns any items: a
 * non-empty collection goes through TaskRunner.runWithRetries with a count of 3, a three-second
 * duration and the default policy, while an empty one goes through runOnce with a different block.
 */
package app.core

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

public class PeriodicSync(public val source: ItemsSource) {
    public suspend fun run() {
        val codes: Collection<*> = source.getItems()

        if (codes.isNotEmpty()) {
            val task_name: String = PeriodicSync::class.java.name

            val duration: Duration = 3.seconds

            TaskRunner.runWithRetries(3, duration, task_name, RetryPolicy.DEFAULT, SharedSuspendBlock(this, null, 5))
        } else {
            val task_name: String = PeriodicSync::class.java.name

            TaskRunner.runOnce(task_name, block = SharedSuspendTask(this, null, 9))
        }
    }
}
