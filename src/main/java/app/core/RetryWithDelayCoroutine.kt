/*
 * Decides after a failure whether to retry, waiting timestamp seconds before it answers yes.
 */
package app.core

import kotlinx.coroutines.delay

internal class RetryWithDelayCoroutine(
    private val predicate: (Throwable) -> Boolean,
    private val timestamp: Long,
    private val tag: String,
    private val maxRetries: Int,
    private val errorTypes: List<Class<out Throwable>>,
    private val ignoredCodes: List<Int>,
) {

    public suspend operator fun invoke(
        error: Throwable,
        attempt: Long,
    ): Boolean {
        // Errors that match the predicate always wait and log, then retry only while attempt is
        // below maxRetries. Example: with maxRetries 3, attempt 2 retries and attempt 3 does not.
        if (predicate(error)) {
            delay(timestamp * 1000L)
            logRetry(attempt, error)
            return attempt < maxRetries
        }

        val isAllowedErrorType = errorTypes.any { it.isInstance(error) }
        val shouldRetry = if (error is ApiErrorException) {
            ignoredCodes.contains(error.statusCode)
        } else {
            false
        }

        // Other errors retry only below the limit, and only when they are neither one of
        // errorTypes nor an ApiErrorException whose status is in ignoredCodes. All other cases
        // return false at once, with no delay.
        if (attempt < maxRetries && !isAllowedErrorType && !shouldRetry) {
            logRetry(attempt, error)
            delay(timestamp * 1000L)
            return true
        }
        return false
    }

    private fun logRetry(attempt: Long, error: Throwable) {
        val message = buildString {
            append("ALARM1 from ")
            append(tag)
            append(" // ")
            append(attempt)
            append(" retry // delay ")
            append(timestamp)
            append(" sec ")
            append(error)
        }
        println(message)
    }
}
