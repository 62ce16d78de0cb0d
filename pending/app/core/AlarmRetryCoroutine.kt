/*
 * Runs suspending blocks under a retry policy that logs each failure, waits three seconds and
 * stops once the scope is inactive. runBlockWithRetry makes one bounded run, runDelayedRetry
 * repeats the block on a three-second cadence, and runEach hands array items to a handler.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class AlarmRetryCoroutine {
    suspend fun runBlockWithRetry(
        scope: CoroutineScope,
        block: LifecycleRepeatBlock,
        exceptionTypes: List<Class<*>>,
        message: String
    ) {
        var attempt = 0
        while (true) {
            try {
                return block.invoke(scope)
            } catch (e: Exception) {
                val found = exceptionTypes.any { it.isInstance(e) }
                val prior = attempt
                attempt++
                if (!(prior < 3 && !found)) {
                    throw e
                }
                println(Strings.concat(attempt, "ALARM1 from ", message, " // ", " retry // delay 3 sec"))
                Delays.delay(3000L)
                // If the scope is cancelled during the pause, the method returns without
                // rethrowing.
                if (!CoroutineContextProvider.isActive(scope)) {
                    return
                }
            }
        }
    }

    suspend fun runDelayedRetry(
        scope: CoroutineScope,
        block: FramePusher,
        exceptionTypes: List<Class<*>>,
        message: String
    ) {
        Delays.delay(3000L)
        // runs the block every 3 seconds while the scope is active
        while (CoroutineContextProvider.isActive(scope)) {
            var attempt = 0
            var retry: Boolean
            do {
                retry = false
                try {
                    block.invoke(scope)
                } catch (e: Exception) {
                    val found = exceptionTypes.any { it.isInstance(e) }
                    val next = attempt + 1
                    println(Strings.concat(next, "ALARM1 from ", message, " // ", " retry // delay 3 sec"))
                    // Only listed exception types escape here, and the log line above is still
                    // printed for them.
                    if (attempt >= Int.MAX_VALUE || found) {
                        throw e
                    }
                    attempt = next
                    Delays.delay(3000L)
                    retry = true
                }
            } while (retry && CoroutineContextProvider.isActive(scope))
            // Runs after each success, so passes are spaced three seconds apart.
            Delays.delay(3000L)
        }
    }

    suspend fun runEach(items: Array<Any?>, action: BetOption) {
        for (item in items) {
            // A null or non-BetEntry item makes the cast throw and ends the loop.
            action.handle(item as BetEntry)
        }
    }
}
